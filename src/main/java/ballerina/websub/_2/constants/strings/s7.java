package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The hub.mode value for a subscription. SubscribeMode holds this same string.
 */
public class s7 {
    public static BString s = new BmpStringValue("subscribe");
    
    private s7() {}
}
