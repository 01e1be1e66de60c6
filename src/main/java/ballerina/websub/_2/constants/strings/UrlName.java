package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the URL field of SubscriptionClient.
 */
public class UrlName {
    /**
     * Field name only. The URL itself is stored in that field of SubscriptionClient.
     */
    public static BString s = new BmpStringValue("url");
    
    private UrlName() {}
}
