package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Query parameter name of the topic. Must equal s98.
 */
public class HubTopicParamName {
    public static BString s = new BmpStringValue("hub.topic");
    
    private HubTopicParamName() {}
}
