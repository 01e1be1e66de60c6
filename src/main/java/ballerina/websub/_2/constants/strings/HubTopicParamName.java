package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;

/**
 * Query parameter name of the topic. The same string as s98.
 */
public class HubTopicParamName {
    public static BString s = s98.s;
    
    private HubTopicParamName() {}
}
