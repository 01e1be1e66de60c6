// Stand-in for the runtime: an intersection type, checked through its effective type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BIntersectionType extends BType {
    private final Type[] constituentTypes;
    private final Type effectiveType;
    private final boolean readonly;

    /**
     * This stub drops typeFlags, which the runtime's intersection type keeps.
     */
    public BIntersectionType(String name, Module module, Type[] constituentTypes, Type effectiveType,
                             int typeFlags, boolean readonly) {
        super(name, module);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
        this.readonly = readonly;
    }

    public Type getEffectiveType() {
        return effectiveType;
    }

    @Override
    public boolean isReadOnly() {
        return readonly;
    }

    @Override
    public String toString() {
        if (!name.isEmpty()) {
            return name;
        }
        return Arrays.stream(constituentTypes).map(String::valueOf).collect(Collectors.joining(" & "));
    }
}
