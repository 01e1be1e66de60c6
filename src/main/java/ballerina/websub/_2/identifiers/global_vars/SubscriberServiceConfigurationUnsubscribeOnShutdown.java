/*
 * Keeps a single function value for $2websub lambda23, typed by v of the imported function_types
 * constant; the holder's name differs from that constant's name.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.function_types.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriberServiceConfigurationUnsubscribeOnShutdown {
    public static FPValue functionValue = new FPValue($2websub::$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown$lambda23$,
            $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown.v,
            null,
            true);

    /**
     * Private, so no instance exists; the public non-final field above is shared, and any
     * assignment to it affects every reader.
     */
    private SubscriberServiceConfigurationUnsubscribeOnShutdown() {}
}
