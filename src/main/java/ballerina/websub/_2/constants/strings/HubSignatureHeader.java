/*
 * Holds the header name "X-Hub-Signature" as a single shared Ballerina BMP string value, built
 * once at class load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class HubSignatureHeader {
    public static BString s = new BmpStringValue("X-Hub-Signature");
    
    private HubSignatureHeader() {}
}
