package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the entity body size limit in the response limits.
 */
public class MaxEntityBodySizeKey {
    /**
     * Key only. The size limit itself is a separate value in the limits.
     */
    public static BString s = new BmpStringValue("maxEntityBodySize");
    
    private MaxEntityBodySizeKey() {}
}
