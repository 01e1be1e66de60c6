package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the camel-case field name, which differs from "hub.mode".
 */
public class HubModeField {
    /**
     * Camel-case field key. It is not the dotted form used on the wire, which is HubModeParam.
     */
    public static BString s = new BmpStringValue("hubMode");
    
    private HubModeField() {}
}
