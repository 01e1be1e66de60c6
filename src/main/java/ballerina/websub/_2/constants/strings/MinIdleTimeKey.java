/*
 * Holds the key string "minIdleTimeInStaleState" as a single shared Ballerina BMP string value,
 * built once at class load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MinIdleTimeKey {
    public static BString s = new BmpStringValue("minIdleTimeInStaleState");
    
    private MinIdleTimeKey() {}
}
