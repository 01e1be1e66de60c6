package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the remote method name "onSubscriptionValidationDenied" of a subscriber service.
 */
public class SubscriptionDeniedMethodName {
    /**
     * Exact, case-sensitive method name. Its paired flag is held in
     * SubscriptionDeniedAvailableField.
     */
    public static BString s = new BmpStringValue("onSubscriptionValidationDenied");
    
    private SubscriptionDeniedMethodName() {}
}
