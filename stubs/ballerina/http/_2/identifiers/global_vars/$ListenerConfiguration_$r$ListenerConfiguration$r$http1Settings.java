/*
 * Stand-in for the HTTP module's default value of ListenerConfiguration.http1Settings: an empty ListenerHttp1Settings record.
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;
import ballerina.http._2.constants.type_ref_types.ListenerHttp1Settings;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, ListenerHttp1Settings.get(), 0L, "http1Settings"), null, true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return new MapValueImpl<>(ListenerHttp1Settings.get().getReferredType());
    }
}
