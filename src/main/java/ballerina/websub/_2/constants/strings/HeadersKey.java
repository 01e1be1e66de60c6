package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the key string "headers" as a shared runtime string.
 */
public class HeadersKey {
    /**
     * Lowercase plural key; ASCII, so the BMP string form applies.
     */
    public static BString s = new BmpStringValue("headers");
    
    private HeadersKey() {}
}
