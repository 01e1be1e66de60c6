/*
 * Wraps $2websub lambda25 in a single function value, typed by v from the function_types constant
 * that shares this class's name.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

public class $ClientConfiguration_$r$ClientConfiguration$r$responseLimits {
    /**
     * Built when the class is first initialised; it is public and non-final, so any reassignment
     * is seen by every reader.
     */
    public static FPValue functionValue = new FPValue($2websub::$ClientConfiguration_$r$ClientConfiguration$r$responseLimits$lambda25$,
            ballerina.websub._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$responseLimits.v,
            null,
            true);

    private $ClientConfiguration_$r$ClientConfiguration$r$responseLimits() {}
}
