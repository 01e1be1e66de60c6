package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the key string "target" as a shared runtime string.
 */
public class TargetKey {
    /**
     * Key text only, with no target value attached to it.
     */
    public static BString s = new BmpStringValue("target");
    
    private TargetKey() {}
}
