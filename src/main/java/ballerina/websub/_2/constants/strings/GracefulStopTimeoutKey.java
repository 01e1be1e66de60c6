/*
 * Holds the key string "gracefulStopTimeout" as a single shared Ballerina BMP string value, built
 * once at class load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class GracefulStopTimeoutKey {
    public static BString s = new BmpStringValue("gracefulStopTimeout");
    
    private GracefulStopTimeoutKey() {}
}
