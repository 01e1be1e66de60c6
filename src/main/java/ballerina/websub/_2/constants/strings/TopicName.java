package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;

/**
 * Key of the topic in a subscription change request. The same string as s65.
 */
public class TopicName {
    public static BString s = s65.s;
    
    private TopicName() {}
}
