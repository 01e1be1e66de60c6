package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the topic in a subscription change request and response. TopicName holds this same string.
 */
public class s65 {
    public static BString s = new BmpStringValue("topic");
    
    private s65() {}
}
