// Stand-in for the runtime: a resource method (accessor and path) of a service or client type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;

public class BResourceMethodType extends BMethodType implements ResourceMethodType {
    private final Type[] pathParamTypes;
    private final String accessor;
    private final String[] resourcePath;

    public BResourceMethodType(String name, Module module, BObjectType parent, BFunctionType type,
                               Type[] pathParamTypes, long flags, String accessor, String[] resourcePath) {
        super(name, module, parent, type, flags);
        this.pathParamTypes = pathParamTypes;
        this.accessor = accessor;
        this.resourcePath = resourcePath;
    }

    @Override
    public String getAccessor() {
        return accessor;
    }
}
