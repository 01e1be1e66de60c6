/*
 * Holds the prefix "reason=", with its equals sign included, as a single shared Ballerina BMP
 * string value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ReasonParamPrefix {
    public static BString s = new BmpStringValue("reason=");
    
    private ReasonParamPrefix() {}
}
