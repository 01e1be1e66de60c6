package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the field name "unsubscriptionVerified" of the HTTP service.
 */
public class UnsubscriptionVerifiedField {
    /**
     * Field name only. It is not one of the "is...Available" flag names.
     */
    public static BString s = new BmpStringValue("unsubscriptionVerified");
    
    private UnsubscriptionVerifiedField() {}
}
