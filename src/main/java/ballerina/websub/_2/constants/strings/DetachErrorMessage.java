package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message of the error returned when detaching a service fails.
 */
public class DetachErrorMessage {
    /**
     * Mirrors the AttachErrorMessage wording; only the verb detaching differs.
     */
    public static BString s = new BmpStringValue("Error occurred while detaching the service");
    
    private DetachErrorMessage() {}
}
