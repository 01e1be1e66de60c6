package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the client action of the unsubscribe call.
 */
public class $observabilityConst98 {
    public static BString v = new BmpStringValue("post");

    private $observabilityConst98() {}
}
