package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the custom headers in a subscription change request.
 */
public class CustomHeadersName {
    /**
     * Sibling of CustomParamsKey; both are keys of the same request.
     */
    public static BString s = new BmpStringValue("customHeaders");
    
    private CustomHeadersName() {}
}
