package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message of the error returned when the generated service path is empty.
 */
public class EmptyServicePathMessage {
    /**
     * A complete message with no trailing separator, unlike ErrorMessagePrefix.
     */
    public static BString s = new BmpStringValue("Service path should not be empty");
    
    private EmptyServicePathMessage() {}
}
