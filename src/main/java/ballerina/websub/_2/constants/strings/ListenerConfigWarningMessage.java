package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Warning logged when the listener has no secure socket.
 */
public class ListenerConfigWarningMessage {
    /**
     * Fixed warning text with no placeholders; it names no port or address.
     */
    public static BString s = new BmpStringValue("HTTPS is recommended but using HTTP");
    
    private ListenerConfigWarningMessage() {}
}
