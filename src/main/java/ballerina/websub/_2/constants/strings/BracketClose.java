/*
 * Holds the one-character Ballerina string "]" as a single shared BMP string value, built at class
 * load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class BracketClose {
    public static BString s = new BmpStringValue("]");
    
    private BracketClose() {}
}
