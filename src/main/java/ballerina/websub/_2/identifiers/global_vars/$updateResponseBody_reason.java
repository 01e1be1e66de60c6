/*
 * Holds one static function value that runs $4utils's updateResponseBody_reason adapter.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$4utils;

import io.ballerina.runtime.internal.values.FPValue;

public class $updateResponseBody_reason {

    /**
     * This function type is fully qualified because its class has the same simple name as this
     * one.
     */
    public static FPValue v = new FPValue($4utils::$updateResponseBody_reason$lambda0$,
            ballerina.websub._2.constants.function_types.$updateResponseBody_reason.v,
            null, true);

    private $updateResponseBody_reason() {

    }
}
