// Stand-in for the runtime: a type made of an explicit set of values.
package io.ballerina.runtime.internal.types;

import java.util.Set;

/**
 * typeFlags is ignored here, unlike the runtime, which stores it on the type.
 */
public class BFiniteType extends BType {
    private final String originalName;
    private final Set<Object> valueSpace;

    public BFiniteType(String name, String originalName, Set<Object> valueSpace, int typeFlags) {
        super(name, null);
        this.originalName = originalName;
        this.valueSpace = valueSpace;
    }

    public Set<Object> getValueSpace() {
        return valueSpace;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public String toString() {
        return originalName != null && !originalName.isEmpty() ? originalName : name;
    }
}
