/*
 * Stand-in for the time module's default of utcNow's precision parameter: nil (full precision).
 */
package ballerina.time._2.identifiers.global_vars;

import ballerina.time._2.time_apis;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $utcNow_precision {

    public static FPValue v = new FPValue($utcNow_precision::$default,
            new BFunctionType(time_apis.MODULE, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 0L, "precision"), null, true);

    private $utcNow_precision() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return null;
    }
}
