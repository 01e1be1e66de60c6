package ballerina.websub._2.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * The byte[] type (a servicePath, a content hash, a binary payload). Read
 * as a static field, so it is built when the class loads.
 */
public class ByteArrayType {
    /**
     * Element type byte, and mutable, unlike ReadonlyByteArrayType.
     */
    public static final BArrayType type = new BArrayType(PredefinedTypes.TYPE_BYTE);

    /**
     * The private constructor stops instances; only the static field is used.
     */
    private ByteArrayType() {}
}
