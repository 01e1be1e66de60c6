package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Separator between several values of one header.
 */
public class ListSeparator {
    /**
     * A comma and then one space, so two values "a" and "b" join as "a, b".
     */
    public static BString s = new BmpStringValue(", ");
    
    private ListSeparator() {}
}
