package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;

/**
 * The HTTP version 2.0.
 */
public class Version20Value {
    public static BString s = s84.s;
    
    private Version20Value() {}
}
