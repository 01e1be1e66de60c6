package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the client action of the subscribe and unsubscribe calls.
 */
public class HubClientAction {
    /**
     * Lowercase "post"; every reader gets this same shared BString reference.
     */
    public static BString v = new BmpStringValue("post");

    private HubClientAction() {}
}
