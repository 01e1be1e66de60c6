/*
 * Keeps one shared runtime string for the unsubscribe mode value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The hub.mode value for an unsubscription.
 */
public class UnsubscribeMode {
    public static BString s = new BmpStringValue("unsubscribe");
    
    /**
     * Private, so the class holds only its static string and is never instantiated.
     */
    private UnsubscribeMode() {}
}
