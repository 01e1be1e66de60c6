package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Form parameter name of the topic. HubTopicParamName holds this same string.
 */
public class s98 {
    public static BString s = new BmpStringValue("hub.topic");
    
    private s98() {}
}
