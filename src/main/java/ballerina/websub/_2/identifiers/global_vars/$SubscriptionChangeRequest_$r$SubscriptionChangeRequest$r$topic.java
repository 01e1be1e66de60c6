/*
 * Keeps a single function value for $2websub lambda6, typed through v of the function_types
 * constant named like this class.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

public class $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic {
    public static FPValue functionValue = new FPValue($2websub::$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic$lambda6$,
            ballerina.websub._2.constants.function_types.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic.v,
            null,
            true);

    /**
     * Private, so nothing creates an instance, and the class stays a holder for one static value.
     */
    private $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic() {}
}
