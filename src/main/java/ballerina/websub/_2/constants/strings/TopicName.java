package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the topic in a subscription change request and response.
 */
public class TopicName {
    /**
     * Plain key "topic", without the "hub." prefix used by HubTopicParamName.
     */
    public static BString s = new BmpStringValue("topic");
    
    private TopicName() {}
}
