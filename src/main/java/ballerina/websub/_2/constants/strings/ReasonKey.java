/*
 * Holds the key string "reason" as a single shared Ballerina BMP string value, built at class
 * load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ReasonKey {
    public static BString s = new BmpStringValue("reason");
    
    private ReasonKey() {}
}
