// Stand-in for the runtime: the common base of all type descriptors (name, module, annotations).
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public abstract class BType implements Type {
    protected final String name;
    protected final Module module;
    private MapValue annotations;

    protected BType(String name, Module module) {
        this.name = name == null ? "" : name;
        this.module = module;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    public void setAnnotations(MapValue annotations) {
        this.annotations = annotations;
    }

    @Override
    public Object getAnnotation(BString key) {
        return annotations == null ? null : annotations.get(key);
    }

    @Override
    public String toString() {
        return name;
    }
}
