package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Form parameter name of the hub mode.
 */
public class HubModeParam {
    /**
     * Dotted wire name. The camel-case field key for the same value is HubModeField.
     */
    public static BString s = new BmpStringValue("hub.mode");
    
    private HubModeParam() {}
}
