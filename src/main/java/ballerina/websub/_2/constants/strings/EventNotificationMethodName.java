package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the remote method name "onEventNotification" of a subscriber service.
 */
public class EventNotificationMethodName {
    /**
     * Case-sensitive; it must equal the subscriber's remote method name exactly.
     */
    public static BString s = new BmpStringValue("onEventNotification");
    
    private EventNotificationMethodName() {}
}
