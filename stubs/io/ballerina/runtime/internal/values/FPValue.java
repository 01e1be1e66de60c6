// Stand-in for the runtime: a function value that applies the Java function it holds.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.values.BRefValue;

import java.util.function.Function;

public class FPValue implements BRefValue {
    public final Function<Object[], Object> function;
    private final FunctionType type;
    private final boolean isolated;

    /**
     * Drops the third argument, which the runtime keeps as the function name.
     */
    public FPValue(Function<Object[], Object> function, FunctionType type, Object unused, boolean isolated) {
        this.function = function;
        this.type = type;
        this.isolated = isolated;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }

    public FunctionType getType() {
        return type;
    }
}
