/*
 * Provides one shared function value linking $2websub lambda0 to the type in v of the same-named
 * function_types constant.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

public class $RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds {
    public static FPValue functionValue = new FPValue($2websub::$RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds$lambda0$,
            ballerina.websub._2.constants.function_types.$RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds.v,
            null,
            true);

    /**
     * Private, because callers only read the static functionValue and never need an instance of
     * this class.
     */
    private $RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds() {}
}
