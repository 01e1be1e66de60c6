package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message of the error returned when a service has no configuration annotation.
 */
public class MissingServiceConfigMessage {
    /**
     * Fixed message text. It does not name the service that has no configuration annotation.
     */
    public static BString s = new BmpStringValue("Could not find the required service-configurations");
    
    private MissingServiceConfigMessage() {}
}
