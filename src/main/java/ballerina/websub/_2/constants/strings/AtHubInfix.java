/*
 * Holds the message fragment "] at Hub[" as one shared Ballerina BMP string value, built at class
 * load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AtHubInfix {
    public static BString s = new BmpStringValue("] at Hub[");
    
    private AtHubInfix() {}
}
