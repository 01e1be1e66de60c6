/*
 * Holds the message prefix "Error occurred for request: Mode[", which ends with an open bracket,
 * as a shared Ballerina BMP string.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RequestErrorModePrefix {
    public static BString s = new BmpStringValue("Error occurred for request: Mode[");
    
    private RequestErrorModePrefix() {}
}
