package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Closing part of the discovery error message; the cause follows.
 */
public class ErrorMessageSuffix {
    /**
     * Closes the bracket; a colon and space then come before the cause.
     */
    public static BString s = new BmpStringValue("]: ");
    
    private ErrorMessageSuffix() {}
}
