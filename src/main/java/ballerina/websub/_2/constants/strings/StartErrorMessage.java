package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message of the error returned when the HTTP listener fails to start.
 */
public class StartErrorMessage {
    /**
     * Fixed message text; the underlying cause is not part of this string.
     */
    public static BString s = new BmpStringValue("Error occurred while starting the HTTP listener");
    
    private StartErrorMessage() {}
}
