package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Response topic holder bound to lambda1; the request topic class uses lambda6, so the two must
 * not be swapped.
 */
public class $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic {
    /**
     * Shared function value for subscriptionChangeResponseTopic; lambda and
     * its function type constant must describe the same signature.
     */
    public static FPValue functionValue = new FPValue($2websub::$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic$lambda1$,
            ballerina.websub._2.constants.function_types.$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic.v,
            null,
            true);

    private $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic() {}
}
