package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * File name recorded when the subscription client calls are observed.
 */
public class SubscriberClientFileName {
    /**
     * Source file name kept as plain text, used as a label when the client calls are observed.
     */
    public static BString s = new BmpStringValue("subscriber_client.bal");
    
    private SubscriberClientFileName() {}
}
