package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Static holder; the value is created during class initialisation, which the JVM runs at most once
 * per class loader.
 */
public class $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub {
    /**
     * Function value for the hub field, typed by its function type constant; the value is built
     * once.
     */
    public static FPValue functionValue = new FPValue($2websub::$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub$lambda2$,
            ballerina.websub._2.constants.function_types.$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub.v,
            null,
            true);

    private $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub() {}
}
