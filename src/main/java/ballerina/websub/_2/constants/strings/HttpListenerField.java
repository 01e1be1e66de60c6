package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the HTTP listener field of Listener.
 */
public class HttpListenerField {
    /**
     * Camel-case field name; it must equal the Listener field name exactly.
     */
    public static BString s = new BmpStringValue("httpListener");
    
    private HttpListenerField() {}
}
