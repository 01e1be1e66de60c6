package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the secret in a subscription change request and in the subscriber service configuration.
 */
public class SecretKey {
    /**
     * One key shared by the change request and the service configuration. Renaming it touches
     * both.
     */
    public static BString s = new BmpStringValue("secret");
    
    private SecretKey() {}
}
