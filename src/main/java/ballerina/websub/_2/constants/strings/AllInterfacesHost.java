package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the host that binds all interfaces; a callback URL cannot use it.
 */
public class AllInterfacesHost {
    /**
     * The IPv4 wildcard address, valid for binding but not as a target.
     */
    public static BString s = new BmpStringValue("0.0.0.0");
    
    private AllInterfacesHost() {}
}
