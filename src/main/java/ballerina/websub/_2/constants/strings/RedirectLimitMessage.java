/*
 * Holds a redirect-limit message that ends with an open bracket after "Hub ", as one shared
 * Ballerina BMP string value, built at class load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RedirectLimitMessage {
    public static BString s = new BmpStringValue("followRedirects disabled or after maxCount exceeded: Hub [");
    
    private RedirectLimitMessage() {}
}
