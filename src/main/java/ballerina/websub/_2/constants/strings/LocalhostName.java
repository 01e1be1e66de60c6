package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the host name used in a generated callback URL when the listener binds all interfaces.
 */
public class LocalhostName {
    /**
     * Host name only, with no scheme, port or path attached to it.
     */
    public static BString s = new BmpStringValue("localhost");
    
    private LocalhostName() {}
}
