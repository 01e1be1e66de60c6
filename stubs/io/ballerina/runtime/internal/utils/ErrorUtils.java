// Stand-in for the runtime: turns Java throwables into error values.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class ErrorUtils {

    private ErrorUtils() {
    }

    /**
     * An ErrorValue passed in is wrapped anew here, keeping only its message; the runtime returns
     * it as is.
     */
    public static ErrorValue trapError(Throwable throwable) {
        if (throwable instanceof StackOverflowError) {
            return wrap("stack overflow", throwable);
        }
        return wrap(messageOf(throwable), throwable);
    }

    public static ErrorValue createInteropError(Throwable throwable) {
        return wrap(messageOf(throwable), throwable);
    }

    private static String messageOf(Throwable throwable) {
        return throwable.getMessage() != null ? throwable.getMessage() : throwable.getClass().getName();
    }

    private static ErrorValue wrap(String message, Throwable throwable) {
        ErrorValue error = new ErrorValue(StringUtils.fromString(message));
        error.setStackTrace(throwable.getStackTrace());
        return error;
    }
}
