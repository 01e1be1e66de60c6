package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message of the error returned when attaching a service with a configuration fails.
 */
public class AttachWithConfigErrorMessage {
    /**
     * Differs from AttachErrorMessage only by its ending, so keep the two distinct.
     */
    public static BString s = new BmpStringValue("Error occurred while attaching the service with the given configuration");
    
    private AttachWithConfigErrorMessage() {}
}
