package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Form parameter name of the hub mode.
 */
public class s97 {
    public static BString s = new BmpStringValue("hub.mode");
    
    private s97() {}
}
