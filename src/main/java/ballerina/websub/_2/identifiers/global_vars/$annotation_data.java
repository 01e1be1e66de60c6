package ballerina.websub._2.identifiers.global_vars;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * The module's annotation data: type name to the map of that type's annotations. It is null until
 * module init assigns it.
 */
public class $annotation_data {
    /**
     * Public and mutable: whatever module init stores is visible to every reader.
     */
    public static MapValue data;

    private $annotation_data() {}
}
