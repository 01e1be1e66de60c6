// Stand-in for the runtime: a method of an object type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BMethodType extends BType {
    /**
     * This stub drops parent, type and flags, which the runtime keeps.
     */
    public BMethodType(String name, Module module, BObjectType parent, BFunctionType type, long flags) {
        super(name, module);
    }
}
