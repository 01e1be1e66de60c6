package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.SubscriberServiceConfigurationServicePathFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriberServiceConfigurationServicePath {
    /**
     * Single function value for subscriberServiceConfigurationServicePath, created when the class
     * initialises and shared through a public static field.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::subscriberServiceConfigurationServicePath,
            SubscriberServiceConfigurationServicePathFunctionType.functionType,
            null,
            true);

    private SubscriberServiceConfigurationServicePath() {}
}
