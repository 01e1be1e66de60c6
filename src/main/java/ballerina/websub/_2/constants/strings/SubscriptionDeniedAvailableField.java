/*
 * Keeps one shared runtime string naming a flag field of the HTTP service.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the HTTP service flag name "isSubscriptionValidationDeniedAvailable".
 */
public class SubscriptionDeniedAvailableField {
    /**
     * Public and not final, so a reassignment changes the name every reader looks up.
     */
    public static BString s = new BmpStringValue("isSubscriptionValidationDeniedAvailable");
    
    private SubscriptionDeniedAvailableField() {}
}
