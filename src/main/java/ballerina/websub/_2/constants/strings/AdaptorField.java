package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the field name "adaptor" of the HTTP service.
 */
public class AdaptorField {
    /**
     * Lowercase field name; names are matched case-sensitively, so spelling matters.
     */
    public static BString s = new BmpStringValue("adaptor");
    
    private AdaptorField() {}
}
