package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The empty string; the default of the subscription request and response string fields.
 */
public class s4 {
    public static BString s = new BmpStringValue("");
    
    private s4() {}
}
