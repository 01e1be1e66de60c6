package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.SubscriberServiceConfigurationAppendServicePathFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriberServiceConfigurationAppendServicePath {
    /**
     * Wraps subscriberServiceConfigurationAppendServicePath with its declared function type;
     * lambda and type constant have to change together.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::subscriberServiceConfigurationAppendServicePath,
            SubscriberServiceConfigurationAppendServicePathFunctionType.functionType,
            null,
            true);

    private SubscriberServiceConfigurationAppendServicePath() {}
}
