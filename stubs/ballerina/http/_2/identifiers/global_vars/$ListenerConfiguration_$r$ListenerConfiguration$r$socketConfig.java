/*
 * Stand-in for the HTTP module's default value of ListenerConfiguration.socketConfig: an empty ServerSocketConfig record.
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;
import ballerina.http._2.constants.type_ref_types.ServerSocketConfig;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, ServerSocketConfig.get(), 0L, "socketConfig"), null, true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return new MapValueImpl<>(ServerSocketConfig.get().getReferredType());
    }
}
