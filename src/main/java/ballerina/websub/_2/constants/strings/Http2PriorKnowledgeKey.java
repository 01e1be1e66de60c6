package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the prior-knowledge flag in the client HTTP/2 settings.
 */
public class Http2PriorKnowledgeKey {
    /**
     * A flag key that, like the window size key, carries the http2 prefix.
     */
    public static BString s = new BmpStringValue("http2PriorKnowledge");
    
    private Http2PriorKnowledgeKey() {}
}
