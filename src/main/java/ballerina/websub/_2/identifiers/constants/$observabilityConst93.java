package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the client action of the subscribe call.
 */
public class $observabilityConst93 {
    public static BString v = new BmpStringValue("post");

    private $observabilityConst93() {}
}
