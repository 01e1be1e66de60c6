/*
 * Holds the fragment "], Topic [", which sits between brackets, as a single shared Ballerina BMP
 * string value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class TopicInfix {
    public static BString s = new BmpStringValue("], Topic [");
    
    private TopicInfix() {}
}
