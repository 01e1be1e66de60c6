package ballerina.websub._2.identifiers.global_vars;

import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The typedesc of the SubscriptionPayload record. It is null until module init assigns it.
 */
public class $td$SubscriptionPayload {
    /**
     * Mutable static: whatever module init stores is shared by every reader.
     */
    public static TypedescValue v;

    private $td$SubscriptionPayload() {}
}
