package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.SubscriptionChangeRequestCallbackFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriptionChangeRequestCallback {
    /**
     * Shared function value for subscriptionChangeRequestCallback; its type comes from
     * SubscriptionChangeRequestCallbackFunctionType and must match the lambda.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::subscriptionChangeRequestCallback,
            SubscriptionChangeRequestCallbackFunctionType.functionType,
            null,
            true);

    private SubscriptionChangeRequestCallback() {}
}
