package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Field name of the HTTP response status code.
 */
public class StatusCodeField {
    /**
     * Field name only; it holds no status code value.
     */
    public static BString s = new BmpStringValue("statusCode");
    
    private StatusCodeField() {}
}
