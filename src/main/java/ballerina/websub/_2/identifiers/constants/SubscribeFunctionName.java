package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the remote function name of the subscribe call.
 */
public class SubscribeFunctionName {
    public static BString v = new BmpStringValue("subscribe");

    /**
     * Private constructor keeps the class a holder for the one static value.
     */
    private SubscribeFunctionName() {}
}
