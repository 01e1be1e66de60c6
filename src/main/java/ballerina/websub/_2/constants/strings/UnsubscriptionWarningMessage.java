package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Warning logged when unsubscribing fails on graceful stop.
 */
public class UnsubscriptionWarningMessage {
    /**
     * Fixed warning text. It does not include the cause of the failure.
     */
    public static BString s = new BmpStringValue("Unsubscription failed while stopping the listener");
    
    private UnsubscriptionWarningMessage() {}
}
