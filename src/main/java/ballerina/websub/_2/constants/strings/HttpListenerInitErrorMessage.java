package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message of the error returned when the HTTP listener cannot be created.
 */
public class HttpListenerInitErrorMessage {
    /**
     * A fixed message with no trailing separator; no cause text is built into it.
     */
    public static BString s = new BmpStringValue("Error occurred while initializing the HTTP listener");
    
    private HttpListenerInitErrorMessage() {}
}
