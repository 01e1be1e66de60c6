/*
 * Holds the separator " - ", a dash with a space on each side, as one shared Ballerina BMP string.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SpacedDashSeparator {
    public static BString s = new BmpStringValue(" - ");
    
    private SpacedDashSeparator() {}
}
