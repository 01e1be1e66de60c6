package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the port field of Listener.
 */
public class PortField {
    /**
     * Field name only; the port number is stored in that field of Listener.
     */
    public static BString s = new BmpStringValue("port");
    
    private PortField() {}
}
