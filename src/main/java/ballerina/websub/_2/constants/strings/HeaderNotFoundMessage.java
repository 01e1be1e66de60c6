package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the start of the error message for a header that a content message does not carry.
 */
public class HeaderNotFoundMessage {
    /**
     * Ends with a colon and a space, so the header name follows directly, e.g. "Http header does
     * not exist: X".
     */
    public static BString s = new BmpStringValue("Http header does not exist: ");
    
    private HeaderNotFoundMessage() {}
}
