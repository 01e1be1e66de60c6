package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Name of the graceful shutdown period field and configuration key.
 */
public class GracefulShutdownPeriodField {
    /**
     * The same spelling serves both roles, so renaming it affects both.
     */
    public static BString s = new BmpStringValue("gracefulShutdownPeriod");
    
    private GracefulShutdownPeriodField() {}
}
