/*
 * Shares a single runtime string for an HTTP service flag name.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the HTTP service flag name "isEventNotificationAvailable".
 */
public class EventNotificationAvailableField {
    /**
     * The field is not final, so reassigning it changes the name for every user.
     */
    public static BString s = new BmpStringValue("isEventNotificationAvailable");
    
    private EventNotificationAvailableField() {}
}
