/*
 * Holds a message prefix that ends with an open bracket, spelled exactly as given, as one shared
 * Ballerina BMP string value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UnrecognizedHashMethodPrefix {
    public static BString s = new BmpStringValue("Unrecognized hashning-method [");
    
    private UnrecognizedHashMethodPrefix() {}
}
