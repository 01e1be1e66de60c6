package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Opening part of the discovery error message; the resource URL follows.
 */
public class ErrorMessagePrefix {
    /**
     * Ends with an open bracket that ErrorMessageSuffix closes, e.g. "Resource URL [x]: cause".
     */
    public static BString s = new BmpStringValue("Error occurred with WebSub discovery for Resource URL [");
    
    private ErrorMessagePrefix() {}
}
