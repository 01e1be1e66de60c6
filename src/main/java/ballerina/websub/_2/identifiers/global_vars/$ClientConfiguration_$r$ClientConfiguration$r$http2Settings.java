/*
 * Keeps one shared function value that pairs $2websub lambda27 with the type stored in v of the
 * function_types constant named like this class.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

public class $ClientConfiguration_$r$ClientConfiguration$r$http2Settings {
    public static FPValue functionValue = new FPValue($2websub::$ClientConfiguration_$r$ClientConfiguration$r$http2Settings$lambda27$,
            ballerina.websub._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$http2Settings.v,
            null,
            true);

    /**
     * Private, so the class is never instantiated and only holds its static field.
     */
    private $ClientConfiguration_$r$ClientConfiguration$r$http2Settings() {}
}
