/*
 * Holds the uppercase key string "URL" as a single shared Ballerina BMP string value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UrlKey {
    public static BString s = new BmpStringValue("URL");
    
    private UrlKey() {}
}
