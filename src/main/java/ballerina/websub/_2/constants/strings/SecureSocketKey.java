package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the secure socket entry in the HTTP listener configuration.
 */
public class SecureSocketKey {
    /**
     * Configuration key only; it carries no socket settings of its own.
     */
    public static BString s = new BmpStringValue("secureSocket");
    
    private SecureSocketKey() {}
}
