package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The empty string: the default of the subscription request and response string fields, and the path of the requests sent to the hub and the discovered resource.
 */
public class EmptyString {
    /**
     * Static, so every use listed above reads this single instance.
     */
    public static BString s = new BmpStringValue("");
    
    private EmptyString() {}
}
