package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message of the error returned when the service path bytes are not a valid string.
 */
public class ServicePathConversionErrorMessage {
    /**
     * Fixed message text. It does not carry the bytes that could not be converted.
     */
    public static BString s = new BmpStringValue("Could not convert the generated service path to a string");
    
    private ServicePathConversionErrorMessage() {}
}
