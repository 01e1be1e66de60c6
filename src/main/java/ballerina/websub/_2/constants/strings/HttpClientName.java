package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the HTTP client field of SubscriptionClient, which observability records as the client
 * field of the subscribe and unsubscribe calls.
 */
public class HttpClientName {
    /**
     * Compare ClientKey, which names the discovery client field discoveryClientEp instead.
     */
    public static BString s = new BmpStringValue("httpClient");
    
    private HttpClientName() {}
}
