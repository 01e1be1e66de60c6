// Stand-in for the runtime: a method of an object type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BMethodType extends BType {
    private final BObjectType parent;
    private final BFunctionType type;
    private final long flags;

    public BMethodType(String name, Module module, BObjectType parent, BFunctionType type, long flags) {
        super(name, module);
        this.parent = parent;
        this.type = type;
        this.flags = flags;
    }

    public BFunctionType getType() {
        return type;
    }

    public long getFlags() {
        return flags;
    }
}
