/*
 * Holds the key string "requestLimits" as a single shared Ballerina BMP string value, built at
 * class load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RequestLimitsKey {
    public static BString s = new BmpStringValue("requestLimits");
    
    private RequestLimitsKey() {}
}
