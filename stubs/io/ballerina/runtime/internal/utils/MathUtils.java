// Stand-in for the runtime: int arithmetic that raises an error on overflow.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class MathUtils {

    private MathUtils() {
    }

    public static long addExact(long a, long b) {
        try {
            return Math.addExact(a, b);
        } catch (ArithmeticException e) {
            throw new ErrorValue(StringUtils.fromString("int range overflow"));
        }
    }

    public static long subtractExact(long a, long b) {
        try {
            return Math.subtractExact(a, b);
        } catch (ArithmeticException e) {
            throw new ErrorValue(StringUtils.fromString("int range overflow"));
        }
    }
}
