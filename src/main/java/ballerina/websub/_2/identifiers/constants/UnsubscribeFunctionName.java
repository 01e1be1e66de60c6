package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the remote function name of the unsubscribe call.
 */
public class UnsubscribeFunctionName {
    /**
     * Kept distinct from SubscribeFunctionName so the two calls are observed under separate names.
     */
    public static BString v = new BmpStringValue("unsubscribe");

    private UnsubscribeFunctionName() {}
}
