package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the header size limit in the response limits.
 */
public class MaxHeaderSizeKey {
    /**
     * Key only. The header size limit itself is stored as a separate value.
     */
    public static BString s = new BmpStringValue("maxHeaderSize");
    
    private MaxHeaderSizeKey() {}
}
