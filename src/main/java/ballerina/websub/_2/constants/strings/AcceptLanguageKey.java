package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the key string "acceptLanguage" as a shared runtime string.
 */
public class AcceptLanguageKey {
    /**
     * Camel-case key, distinct from the hyphenated header in AcceptLanguageHeaderString.
     */
    public static BString s = new BmpStringValue("acceptLanguage");
    
    private AcceptLanguageKey() {}
}
