package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the secret in a subscription change request.
 */
public class s46 {
    public static BString s = new BmpStringValue("secret");
    
    private s46() {}
}
