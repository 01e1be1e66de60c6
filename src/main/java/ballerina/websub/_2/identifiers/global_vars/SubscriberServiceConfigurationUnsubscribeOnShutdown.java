package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.SubscriberServiceConfigurationUnsubscribeOnShutdownFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriberServiceConfigurationUnsubscribeOnShutdown {
    /**
     * Function value for subscriberServiceConfigurationUnsubscribeOnShutdown, typed by its
     * FunctionType constant; the public non-final field allows replacement at runtime.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::subscriberServiceConfigurationUnsubscribeOnShutdown,
            SubscriberServiceConfigurationUnsubscribeOnShutdownFunctionType.functionType,
            null,
            true);

    private SubscriberServiceConfigurationUnsubscribeOnShutdown() {}
}
