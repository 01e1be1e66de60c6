/*
 * Holds the lowercase algorithm name "sha384" as a single shared Ballerina BMP string value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class Sha384Algorithm {
    public static BString s = new BmpStringValue("sha384");
    
    private Sha384Algorithm() {}
}
