package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the service path in the subscriber service configuration.
 */
public class ServicePathKey {
    /**
     * Key only. The path value itself comes from the service configuration.
     */
    public static BString s = new BmpStringValue("servicePath");
    
    private ServicePathKey() {}
}
