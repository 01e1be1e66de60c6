package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holder for one FPValue bound to lambda3; no instances exist, and the value is not rebuilt
 * between calls.
 */
public class $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret {
    /**
     * Wraps its $2websub lambda with its declared type; one instance
     * shared by all readers of this field.
     */
    public static FPValue functionValue = new FPValue($2websub::$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret$lambda3$,
            ballerina.websub._2.constants.function_types.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret.v,
            null,
            true);

    private $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret() {}
}
