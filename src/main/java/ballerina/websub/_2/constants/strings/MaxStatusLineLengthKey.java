package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the status line length limit in the response limits.
 */
public class MaxStatusLineLengthKey {
    /**
     * Key only. The length limit itself is stored as a separate value.
     */
    public static BString s = new BmpStringValue("maxStatusLineLength");
    
    private MaxStatusLineLengthKey() {}
}
