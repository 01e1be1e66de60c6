package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The empty path used for the discovery request.
 */
public class DefaultString {
    public static BString s = new BmpStringValue("");
    
    private DefaultString() {}
}
