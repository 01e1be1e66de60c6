package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the initial window size in the client HTTP/2 settings.
 */
public class Http2InitialWindowSizeKey {
    /**
     * The key spelling includes the http2 prefix; lookups require this exact case.
     */
    public static BString s = new BmpStringValue("http2InitialWindowSize");
    
    private Http2InitialWindowSizeKey() {}
}
