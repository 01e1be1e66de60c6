/*
 * Holds one function value for $2websub lambda18, with an inline type whose return type comes from
 * the http module's RequestLimitConfigs.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.http._2.constants.type_ref_types.RequestLimitConfigs;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ListenerConfiguration$r$requestLimits {
    /**
     * RequestLimitConfigs.get() is evaluated while this class initialises, so that type must
     * already resolve; the empty Parameter array means the function takes no arguments.
     */
    public static FPValue functionValue = new FPValue($2websub::$r$ListenerConfiguration$r$requestLimits$lambda18$,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, RequestLimitConfigs.get(), 32L,
            "$r$ListenerConfiguration$r$requestLimits"),
            null,
            true);

    private $r$ListenerConfiguration$r$requestLimits() {}
}
