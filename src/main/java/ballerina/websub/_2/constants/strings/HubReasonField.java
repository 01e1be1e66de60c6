package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the camel-case field name, which differs from "hub.reason".
 */
public class HubReasonField {
    /**
     * Camel-case key only. Keep it apart from the dotted "hub.reason" wire form.
     */
    public static BString s = new BmpStringValue("hubReason");
    
    private HubReasonField() {}
}
