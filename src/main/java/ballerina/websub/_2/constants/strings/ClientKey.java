package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the discovery client field of DiscoveryService, which observability records as the client
 * field of the discovery call.
 */
public class ClientKey {
    /**
     * The value is discoveryClientEp, not the "client" that the class name suggests.
     */
    public static BString s = new BmpStringValue("discoveryClientEp");
    
    private ClientKey() {}
}
