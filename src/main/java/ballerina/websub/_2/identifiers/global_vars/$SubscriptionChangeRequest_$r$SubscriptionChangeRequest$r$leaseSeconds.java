/*
 * Pairs $2websub lambda4 with the type held in v of the matching function_types constant, giving
 * one function value for all readers.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

public class $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds {
    public static FPValue functionValue = new FPValue($2websub::$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds$lambda4$,
            ballerina.websub._2.constants.function_types.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds.v,
            null,
            true);

    /**
     * Private constructor; the field above is created during class initialisation, and because it
     * is not final it can be replaced for every later reader.
     */
    private $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds() {}
}
