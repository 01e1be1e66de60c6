// Stand-in for the runtime: T[].
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType {
    private final Type elementType;
    private final boolean readonly;

    public BArrayType(Type elementType) {
        this(elementType, false);
    }

    public BArrayType(Type elementType, boolean readonly) {
        super("", null);
        this.elementType = elementType;
        this.readonly = readonly;
    }

    public Type getElementType() {
        return elementType;
    }

    @Override
    public boolean isReadOnly() {
        return readonly;
    }

    @Override
    public String toString() {
        return elementType + "[]";
    }
}
