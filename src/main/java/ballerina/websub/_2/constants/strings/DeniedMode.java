package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the hub.mode value of a subscription denial.
 */
public class DeniedMode {
    /**
     * A plain value, without the hub. prefix that the parameter name uses.
     */
    public static BString s = new BmpStringValue("denied");
    
    private DeniedMode() {}
}
