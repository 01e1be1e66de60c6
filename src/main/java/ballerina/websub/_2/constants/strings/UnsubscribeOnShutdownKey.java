package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the key string "unsubscribeOnShutdown" as a shared runtime string.
 */
public class UnsubscribeOnShutdownKey {
    /**
     * Key text only. It carries no default for the shutdown behaviour.
     */
    public static BString s = new BmpStringValue("unsubscribeOnShutdown");
    
    private UnsubscribeOnShutdownKey() {}
}
