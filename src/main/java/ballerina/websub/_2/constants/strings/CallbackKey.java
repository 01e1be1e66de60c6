package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the callback URL in a subscription change request.
 */
public class CallbackKey {
    /**
     * Same spelling as the callback parameter of retrieveSubscriptionRequest.
     */
    public static BString s = new BmpStringValue("callback");
    
    private CallbackKey() {}
}
