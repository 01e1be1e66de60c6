package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * The FPValue is built on the first access to this class, per Java class initialisation rules; the
 * lambda26 reference is bound then too.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$timeout {
    /**
     * Wraps its $2websub lambda with its declared function type; one
     * instance, built during class initialisation and shared.
     */
    public static FPValue functionValue = new FPValue($2websub::$ClientConfiguration_$r$ClientConfiguration$r$timeout$lambda26$,
            ballerina.websub._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$timeout.v,
            null,
            true);

    private $ClientConfiguration_$r$ClientConfiguration$r$timeout() {}
}
