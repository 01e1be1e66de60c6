package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * File name recorded when the discovery call is observed.
 */
public class ResourceDiscoveryFileName {
    /**
     * Source file name kept as plain text, used as a label when the discovery call is observed.
     */
    public static BString s = new BmpStringValue("resource_discovery.bal");
    
    private ResourceDiscoveryFileName() {}
}
