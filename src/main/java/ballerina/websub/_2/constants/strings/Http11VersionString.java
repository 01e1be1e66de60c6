/*
 * Shares the HTTP version 1.1 as a single runtime string.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The HTTP version 1.1.
 */
public class Http11VersionString {
    /**
     * It holds only the number, with no HTTP/ prefix.
     */
    public static BString s = new BmpStringValue("1.1");
    
    private Http11VersionString() {}
}
