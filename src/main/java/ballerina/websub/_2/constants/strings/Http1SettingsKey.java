package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the key string "http1Settings" as a shared runtime string.
 */
public class Http1SettingsKey {
    /**
     * Spelled lowercase http, the digit 1, then Settings; case-sensitive.
     */
    public static BString s = new BmpStringValue("http1Settings");
    
    private Http1SettingsKey() {}
}
