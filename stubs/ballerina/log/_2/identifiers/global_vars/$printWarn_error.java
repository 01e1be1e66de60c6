/*
 * Stand-in for the log module's default of printWarn's error parameter: nil.
 */
package ballerina.log._2.identifiers.global_vars;

import ballerina.log._2.natives;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $printWarn_error {

    public static FPValue v = new FPValue($printWarn_error::$default,
            new BFunctionType(natives.MODULE, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 0L, "error"), null, true);

    private $printWarn_error() {
    }

    /** Called with the strand and the message. */
    private static Object $default(Object[] args) {
        return null;
    }
}
