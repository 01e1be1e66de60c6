package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.SubscriptionChangeRequestLeaseSecondsFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriptionChangeRequestLeaseSeconds {
    /**
     * Function value for subscriptionChangeRequestLeaseSeconds, built once during class
     * initialisation and paired with its declared function type.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::subscriptionChangeRequestLeaseSeconds,
            SubscriptionChangeRequestLeaseSecondsFunctionType.functionType,
            null,
            true);

    private SubscriptionChangeRequestLeaseSeconds() {}
}
