/*
 * Shares the Accept-Language header name as a single runtime string.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the Accept-Language header.
 */
public class AcceptLanguageHeaderString {
    /**
     * This is the header spelling; the acceptLanguage key is a separate string.
     */
    public static BString s = new BmpStringValue("Accept-Language");
    
    private AcceptLanguageHeaderString() {}
}
