/*
 * Stand-in for the HTTP module's default value of ResponseLimitConfigs.maxStatusLineLength: 4096.
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength {

    public static FPValue v = new FPValue($ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 0L, "maxStatusLineLength"), null, true);

    private $ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return 4096L;
    }
}
