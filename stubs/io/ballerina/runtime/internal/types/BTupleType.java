// Stand-in for the runtime: [T1, T2, ...].
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class BTupleType extends BType {
    private final Type[] tupleTypes;
    private final boolean readonly;

    public BTupleType(Type[] tupleTypes, boolean readonly) {
        super("", null);
        this.tupleTypes = tupleTypes;
        this.readonly = readonly;
    }

    public List<Type> getTupleTypes() {
        return Arrays.asList(tupleTypes);
    }

    @Override
    public boolean isReadOnly() {
        return readonly;
    }

    @Override
    public String toString() {
        return Arrays.stream(tupleTypes).map(String::valueOf).collect(Collectors.joining(",", "[", "]"));
    }
}
