package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the secret in the subscriber service configuration.
 */
public class HttpServiceConfigKey {
    public static BString s = new BmpStringValue("secret");
    
    private HttpServiceConfigKey() {}
}
