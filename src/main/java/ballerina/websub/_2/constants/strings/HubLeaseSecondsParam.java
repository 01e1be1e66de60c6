/*
 * Holds the dotted name "hub.lease_seconds" as a single shared Ballerina BMP string value, built
 * once at class load.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class HubLeaseSecondsParam {
    public static BString s = new BmpStringValue("hub.lease_seconds");
    
    private HubLeaseSecondsParam() {}
}
