package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Opening part of the subscription error message; the cause follows.
 */
public class SubscriptionErrorPrefix {
    /**
     * Ends in a colon and a space, so a cause "x" reads "...failed due to: x".
     */
    public static BString s = new BmpStringValue("Subscription initiation failed due to: ");
    
    private SubscriptionErrorPrefix() {}
}
