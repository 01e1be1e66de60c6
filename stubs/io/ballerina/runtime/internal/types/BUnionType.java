// Stand-in for the runtime: a union type; a value belongs to it when it belongs to a member.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class BUnionType extends BType {
    private final boolean readonly;
    private Type[] memberTypes = new Type[0];
    private Type[] originalMemberTypes = new Type[0];
    private BIntersectionType immutableType;

    /**
     * typeFlags and flags are dropped in this stub; the runtime keeps both on the type.
     */
    public BUnionType(String name, Module module, int typeFlags, boolean readonly, long flags) {
        super(name, module);
        this.readonly = readonly;
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
        this.originalMemberTypes = originalMemberTypes;
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }

    public List<Type> getMemberTypes() {
        return Arrays.asList(memberTypes);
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
        return Arrays.stream(originalMemberTypes.length > 0 ? originalMemberTypes : memberTypes)
                .map(String::valueOf).collect(Collectors.joining("|"));
    }
}
