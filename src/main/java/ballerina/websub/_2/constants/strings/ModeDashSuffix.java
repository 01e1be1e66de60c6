/*
 * Holds the fragment "] - ", a bracket followed by a spaced dash, as one shared Ballerina BMP
 * string.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ModeDashSuffix {
    public static BString s = new BmpStringValue("] - ");
    
    private ModeDashSuffix() {}
}
