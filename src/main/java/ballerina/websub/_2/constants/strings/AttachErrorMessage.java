package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message of the error returned when attaching a service fails.
 */
public class AttachErrorMessage {
    /**
     * Fixed text with no trailing separator, unlike the discovery message prefix.
     */
    public static BString s = new BmpStringValue("Error occurred while attaching the service");
    
    private AttachErrorMessage() {}
}
