package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.ListenerAttachWithConfigFunctionType;
import ballerina.websub.v2.lambdas.SubscriberListenerLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ListenerAttachWithConfig {
    /**
     * Unlike most siblings, this wraps SubscriberListenerLambdas rather than WebSubLambdas; the
     * value is created once and shared.
     */
    public static FPValue functionValue = new FPValue(SubscriberListenerLambdas::listenerAttachWithConfig,
            ListenerAttachWithConfigFunctionType.functionType,
            null,
            true);

    private ListenerAttachWithConfig() {}
}
