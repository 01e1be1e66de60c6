/*
 * Stand-in for the HTTP module's default value of ResponseLimitConfigs.maxEntityBodySize: -1 (no limit).
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize {

    public static FPValue v = new FPValue($ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 0L, "maxEntityBodySize"), null, true);

    private $ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return -1L;
    }
}
