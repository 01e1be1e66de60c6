package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.SubscriptionChangeResponseTopicFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriptionChangeResponseTopic {
    /**
     * Shared function value for subscriptionChangeResponseTopic; lambda and
     * SubscriptionChangeResponseTopicFunctionType.functionType must describe the same signature.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::subscriptionChangeResponseTopic,
            SubscriptionChangeResponseTopicFunctionType.functionType,
            null,
            true);

    private SubscriptionChangeResponseTopic() {}
}
