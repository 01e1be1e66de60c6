package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the module of the discovery call.
 */
public class $observabilityConst89 {
    public static BString v = new BmpStringValue("ballerina/websub");

    private $observabilityConst89() {}
}
