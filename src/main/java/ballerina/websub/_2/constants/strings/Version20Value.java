/*
 * Keeps one shared runtime string for the HTTP version value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The HTTP version 2.0.
 */
public class Version20Value {
    public static BString s = new BmpStringValue("2.0");
    
    /**
     * Private, so no instances are ever created.
     */
    private Version20Value() {}
}
