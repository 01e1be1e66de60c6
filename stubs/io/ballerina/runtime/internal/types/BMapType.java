// Stand-in for the runtime: map<T>.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BMapType extends BType {
    private final Type constrainedType;
    private final boolean readonly;

    public BMapType(Type constrainedType, boolean readonly) {
        super("map", null);
        this.constrainedType = constrainedType;
        this.readonly = readonly;
    }

    public Type getConstrainedType() {
        return constrainedType;
    }

    @Override
    public boolean isReadOnly() {
        return readonly;
    }

    @Override
    public String toString() {
        return "map<" + constrainedType + ">";
    }
}
