// Stand-in for the runtime: the base of error values; an error can be thrown as a panic.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public abstract class BError extends RuntimeException implements BRefValue {

    protected BError(String message) {
        super(message);
    }

    public abstract BString getErrorMessage();

    public abstract Object getDetails();

    @Override
    public abstract BError getCause();

    public abstract Type getType();
}
