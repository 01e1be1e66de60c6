package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Media type of the subscription change request body.
 */
public class FormUrlEncodedContentType {
    /**
     * Standard form media type: the body is sent as key=value pairs joined by &.
     */
    public static BString s = new BmpStringValue("application/x-www-form-urlencoded");
    
    private FormUrlEncodedContentType() {}
}
