package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The hub.mode value of a hub error notification.
 */
public class HubModeErrorValue {
    /**
     * Lower-case mode text with no "hub." prefix. The key it goes with lives in HubModeParam.
     */
    public static BString s = new BmpStringValue("error");
    
    private HubModeErrorValue() {}
}
