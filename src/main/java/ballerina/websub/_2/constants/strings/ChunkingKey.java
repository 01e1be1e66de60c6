package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Key of the chunking entry in the client HTTP/1.1 settings.
 */
public class ChunkingKey {
    /**
     * Keys are case-sensitive, so "Chunking" would be a different key.
     */
    public static BString s = new BmpStringValue("chunking");
    
    private ChunkingKey() {}
}
