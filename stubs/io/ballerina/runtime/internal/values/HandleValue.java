// Stand-in for the runtime: a handle that wraps a plain Java object.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BRefValue;

public class HandleValue implements BRefValue {
    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
