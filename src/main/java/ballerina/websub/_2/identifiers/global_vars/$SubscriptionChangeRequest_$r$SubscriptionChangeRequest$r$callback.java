package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Instances are never created; the class exists for its functionValue, built once when the JVM
 * first initialises this class.
 */
public class $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback {
    /**
     * Shared function value for subscriptionChangeRequestCallback; its type comes from
     * its function type constant and must match the lambda.
     */
    public static FPValue functionValue = new FPValue($2websub::$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback$lambda5$,
            ballerina.websub._2.constants.function_types.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback.v,
            null,
            true);

    private $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback() {}
}
