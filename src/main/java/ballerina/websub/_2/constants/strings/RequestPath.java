package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The empty path of the request sent to the hub.
 */
public class RequestPath {
    public static BString s = new BmpStringValue("");
    
    private RequestPath() {}
}
