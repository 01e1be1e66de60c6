package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the listener configuration field of Listener.
 */
public class ListenerConfigField {
    /**
     * Field name only. The configuration it names is stored in that field of Listener.
     */
    public static BString s = new BmpStringValue("listenerConfig");
    
    private ListenerConfigField() {}
}
