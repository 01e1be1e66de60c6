/*
 * Keeps one shared runtime string for the subscribe mode value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The hub.mode value for a subscription.
 */
public class SubscribeMode {
    /**
     * Public and not final, so a reassignment is seen by every reader.
     */
    public static BString s = new BmpStringValue("subscribe");
    
    private SubscribeMode() {}
}
