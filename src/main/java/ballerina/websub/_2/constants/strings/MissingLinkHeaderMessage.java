package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the error message for a discovery response without both a hub and a self link.
 */
public class MissingLinkHeaderMessage {
    /**
     * Fixed message text. It reports that the hub link and the self (topic) link are not both
     * present.
     */
    public static BString s = new BmpStringValue("Discovery response has no Link header with both a hub and a self (topic) link");
    
    private MissingLinkHeaderMessage() {}
}
