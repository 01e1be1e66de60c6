/*
 * Holds the lowercase algorithm name "sha1" as a single shared Ballerina BMP string value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class Sha1Algorithm {
    public static BString s = new BmpStringValue("sha1");
    
    private Sha1Algorithm() {}
}
