package ballerina.websub._2.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * The string[] type: the service's method names, media types and hub URLs. Read as a static field,
 * so it is built when the class loads.
 */
public class MethodNamesArray {
    /**
     * Element type string, mutable. The read-only variant is ReadonlyArrayType.
     */
    public static final BArrayType type = new BArrayType(PredefinedTypes.TYPE_STRING);

    private MethodNamesArray() {}
}
