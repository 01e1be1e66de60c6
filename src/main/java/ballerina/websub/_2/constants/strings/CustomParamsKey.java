package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the custom parameters in a subscription change request.
 */
public class CustomParamsKey {
    /**
     * Plural camel-case key; case and spelling must match exactly when looked up.
     */
    public static BString s = new BmpStringValue("customParams");
    
    private CustomParamsKey() {}
}
