/*
 * Stand-in for the HTTP module's default value of ListenerConfiguration.http2InitialWindowSize: 65535.
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 0L, "http2InitialWindowSize"), null, true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return 65535L;
    }
}
