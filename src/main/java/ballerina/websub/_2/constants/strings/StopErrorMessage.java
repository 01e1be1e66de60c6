package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message of the error returned when the HTTP listener fails to stop.
 */
public class StopErrorMessage {
    /**
     * Fixed message text; the underlying cause is not part of this string.
     */
    public static BString s = new BmpStringValue("Error occurred while stopping the HTTP listener");
    
    private StopErrorMessage() {}
}
