package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the lease seconds in a subscription change request.
 */
public class LeaseSecondsKey {
    /**
     * Key name only. The lease length itself comes with the request.
     */
    public static BString s = new BmpStringValue("leaseSeconds");
    
    private LeaseSecondsKey() {}
}
