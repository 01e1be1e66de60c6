package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.ListenerAttachFunctionType;
import ballerina.websub.v2.lambdas.SubscriberListenerLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ListenerAttach {
    /**
     * Function value for SubscriberListenerLambdas::listenerAttach, typed by
     * ListenerAttachFunctionType; one shared instance per class load.
     */
    public static FPValue functionValue = new FPValue(SubscriberListenerLambdas::listenerAttach,
            ListenerAttachFunctionType.functionType,
            null,
            true);

    private ListenerAttach() {}
}
