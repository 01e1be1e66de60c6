package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.ListenerExecuteAttachFunctionType;
import ballerina.websub.v2.lambdas.SubscriberListenerLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ListenerExecuteAttach {
    /**
     * Shared function value for SubscriberListenerLambdas::listenerExecuteAttach; its declared
     * type must match the lambda's parameters and return.
     */
    public static FPValue functionValue = new FPValue(SubscriberListenerLambdas::listenerExecuteAttach,
            ListenerExecuteAttachFunctionType.functionType,
            null,
            true);

    private ListenerExecuteAttach() {}
}
