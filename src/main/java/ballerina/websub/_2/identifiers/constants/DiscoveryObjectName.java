package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the object name of the discovery call.
 */
public class DiscoveryObjectName {
    /**
     * Matches the DiscoveryService object type that getDiscoveryClient builds.
     */
    public static BString v = new BmpStringValue("DiscoveryService");

    private DiscoveryObjectName() {}
}
