package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the keep-alive entry in the client HTTP/1.1 settings.
 */
public class KeepAliveKey {
    /**
     * Settings key only. It holds no keep-alive value or default of its own.
     */
    public static BString s = new BmpStringValue("keepAlive");
    
    private KeepAliveKey() {}
}
