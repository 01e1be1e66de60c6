package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the remote method name "onHubError" of a subscriber service.
 */
public class HubErrorMethodName {
    /**
     * Exact, case-sensitive method name; a different spelling names a different method.
     */
    public static BString s = new BmpStringValue("onHubError");
    
    private HubErrorMethodName() {}
}
