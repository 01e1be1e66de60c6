package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the resource URL field of DiscoveryService.
 */
public class ResourceUrlKey {
    /**
     * Field name only. The URL itself is stored in that field of DiscoveryService.
     */
    public static BString s = new BmpStringValue("resourceUrl");
    
    private ResourceUrlKey() {}
}
