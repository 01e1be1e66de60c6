package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the client field that makes the subscribe and unsubscribe calls.
 */
public class HubClientField {
    public static BString v = new BmpStringValue("httpClient");

    private HubClientField() {}
}
