/*
 * Holds the qualified name "ballerina/websub:2:SubscriberServiceConfig", with its module and
 * colon-separated parts, as one shared Ballerina BMP string value.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SubscriberServiceConfigTypeId {
    public static BString s = new BmpStringValue("ballerina/websub:2:SubscriberServiceConfig");
    
    private SubscriberServiceConfigTypeId() {}
}
