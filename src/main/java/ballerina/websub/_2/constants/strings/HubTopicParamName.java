package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Form and query parameter name of the topic.
 */
public class HubTopicParamName {
    /**
     * Dotted wire name. The camel-case field key for the same value is HubTopicField.
     */
    public static BString s = new BmpStringValue("hub.topic");
    
    private HubTopicParamName() {}
}
