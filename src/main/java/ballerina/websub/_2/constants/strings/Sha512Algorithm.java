/*
 * Holds the lowercase algorithm name "sha512" as a single shared Ballerina BMP string value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class Sha512Algorithm {
    public static BString s = new BmpStringValue("sha512");
    
    private Sha512Algorithm() {}
}
