package ballerina.websub._2.identifiers.global_vars;

import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The typedesc of the SubscriptionChangeResponse record. It is null until module init assigns it.
 */
public class $td$SubscriptionChangeResponse {
    /**
     * Read this field at use time; a copy taken before init stays null.
     */
    public static TypedescValue v;

    private $td$SubscriptionChangeResponse() {}
}
