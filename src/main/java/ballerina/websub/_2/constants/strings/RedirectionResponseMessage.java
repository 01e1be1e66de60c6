/*
 * Holds the redirection message, which ends with "made with " and its trailing space, as a single
 * shared Ballerina BMP string value, built at class load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RedirectionResponseMessage {
    public static BString s = new BmpStringValue("Redirection response received for subscription change request made with ");
    
    private RedirectionResponseMessage() {}
}
