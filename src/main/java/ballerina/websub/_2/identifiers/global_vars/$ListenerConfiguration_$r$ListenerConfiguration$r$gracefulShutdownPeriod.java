package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Field holder for gracefulShutdownPeriod; the lambda19 method reference must resolve in $2websub,
 * otherwise this file no longer compiles.
 */
public class $ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod {
    /**
     * Function value for listenerConfigurationGracefulShutdownPeriod; changing the lambda's
     * signature needs a matching change to
     * its function type constant.
     */
    public static FPValue functionValue = new FPValue($2websub::$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod$lambda19$,
            ballerina.websub._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod.v,
            null,
            true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod() {}
}
