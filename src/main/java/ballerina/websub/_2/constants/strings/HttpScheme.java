/*
 * Holds the scheme string "http" as a single shared Ballerina BMP string value, built at class
 * load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class HttpScheme {
    public static BString s = new BmpStringValue("http");
    
    private HttpScheme() {}
}
