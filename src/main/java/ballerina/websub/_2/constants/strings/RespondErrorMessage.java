/*
 * Holds an error message that ends with a trailing space as a single shared Ballerina BMP string
 * value, built at class load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RespondErrorMessage {
    public static BString s = new BmpStringValue("Error occurred while responding to the request ");
    
    private RespondErrorMessage() {}
}
