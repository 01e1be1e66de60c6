package ballerina.websub._2.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * The readonly byte[] type, the effective type of byte[] & readonly. Read as a static field, so it
 * is built when the class loads.
 */
public class ReadonlyByteArrayType {
    /**
     * The true argument marks this byte array type read-only.
     */
    public static final BArrayType type = new BArrayType(PredefinedTypes.TYPE_BYTE, true);

    private ReadonlyByteArrayType() {}
}
