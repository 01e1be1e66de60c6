/*
 * Stand-in for the HTTP module's default value of ListenerConfiguration.requestLimits: an empty RequestLimitConfigs record.
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;
import ballerina.http._2.constants.type_ref_types.RequestLimitConfigs;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$requestLimits {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$requestLimits::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, RequestLimitConfigs.get(), 0L, "requestLimits"), null, true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$requestLimits() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return new MapValueImpl<>(RequestLimitConfigs.get().getReferredType());
    }
}
