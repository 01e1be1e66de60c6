package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the remote function name of the discovery call.
 */
public class DiscoveryFunctionName {
    /**
     * Must match the remote method name that retrieveResourceDetails calls on the discovery
     * client.
     */
    public static BString v = new BmpStringValue("discoverResourceUrls");

    private DiscoveryFunctionName() {}
}
