/*
 * Holds the prefix "Error in request: Mode[", ending in an open bracket, as one shared Ballerina
 * BMP string value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RequestErrorPrefix {
    public static BString s = new BmpStringValue("Error in request: Mode[");
    
    private RequestErrorPrefix() {}
}
