package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the key string "accept" as a shared runtime string.
 */
public class AcceptKey {
    /**
     * Lowercase key, distinct from the capitalized header in AcceptHeaderString.
     */
    public static BString s = new BmpStringValue("accept");
    
    private AcceptKey() {}
}
