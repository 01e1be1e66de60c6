package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;

/**
 * The hub.mode value for a subscription. The same string as s7.
 */
public class SubscribeMode {
    public static BString s = s7.s;
    
    private SubscribeMode() {}
}
