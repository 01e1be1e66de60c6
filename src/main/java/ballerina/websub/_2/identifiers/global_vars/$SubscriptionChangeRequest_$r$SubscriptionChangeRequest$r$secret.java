package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.SubscriptionChangeRequestSecretFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriptionChangeRequestSecret {
    /**
     * Wraps WebSubLambdas::subscriptionChangeRequestSecret with its declared type; one instance
     * shared by all readers of this field.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::subscriptionChangeRequestSecret,
            SubscriptionChangeRequestSecretFunctionType.functionType,
            null,
            true);

    private SubscriptionChangeRequestSecret() {}
}
