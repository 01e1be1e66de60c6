package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holder for one static function value; first reading functionValue initialises this class and,
 * with it, the matching FunctionType constant class.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$http1Settings {
    /**
     * One shared function value wrapping its $2websub lambda; the
     * field is public and non-final, so any reassignment affects every reader.
     */
    public static FPValue functionValue = new FPValue($2websub::$ClientConfiguration_$r$ClientConfiguration$r$http1Settings$lambda28$,
            ballerina.websub._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$http1Settings.v,
            null,
            true);

    private $ClientConfiguration_$r$ClientConfiguration$r$http1Settings() {}
}
