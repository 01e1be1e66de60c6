/*
 * Holds the message fragment "] found", which begins with a closing bracket, as one shared
 * Ballerina BMP string value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MethodNotFoundSuffix {
    public static BString s = new BmpStringValue("] found");
    
    private MethodNotFoundSuffix() {}
}
