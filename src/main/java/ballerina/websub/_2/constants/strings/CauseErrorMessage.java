/*
 * Holds the message text " - Error occurred identifying cause: " as one shared Ballerina BMP
 * string, with its leading and trailing spaces kept.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CauseErrorMessage {
    public static BString s = new BmpStringValue(" - Error occurred identifying cause: ");
    
    private CauseErrorMessage() {}
}
