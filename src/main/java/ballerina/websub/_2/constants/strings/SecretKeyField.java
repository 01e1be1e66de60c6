package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the field name "secretKey" of the HTTP service.
 */
public class SecretKeyField {
    /**
     * Spelled "secretKey". It is distinct from the "secret" key held in SecretKey.
     */
    public static BString s = new BmpStringValue("secretKey");
    
    private SecretKeyField() {}
}
