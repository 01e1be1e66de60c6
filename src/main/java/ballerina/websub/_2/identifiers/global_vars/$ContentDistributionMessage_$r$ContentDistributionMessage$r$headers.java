/*
 * Holds one function value for $2websub lambda21, typed by v of the function_types constant that
 * has the same name as this class.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

public class $ContentDistributionMessage_$r$ContentDistributionMessage$r$headers {
    public static FPValue functionValue = new FPValue($2websub::$ContentDistributionMessage_$r$ContentDistributionMessage$r$headers$lambda21$,
            ballerina.websub._2.constants.function_types.$ContentDistributionMessage_$r$ContentDistributionMessage$r$headers.v,
            null,
            true);

    /**
     * The private constructor leaves the static field as the class's only use; the value is built
     * once when the class initialises.
     */
    private $ContentDistributionMessage_$r$ContentDistributionMessage$r$headers() {}
}
