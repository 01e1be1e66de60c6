package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the client action of the discovery call.
 */
public class DiscoveryClientAction {
    /**
     * One shared instance; every reader sees the same BString value.
     */
    public static BString v = new BmpStringValue("get");

    private DiscoveryClientAction() {}
}
