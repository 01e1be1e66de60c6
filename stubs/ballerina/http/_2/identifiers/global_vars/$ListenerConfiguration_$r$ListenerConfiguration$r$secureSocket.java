/*
 * Stand-in for the HTTP module's default value of ListenerConfiguration.secureSocket: nil (plain HTTP).
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$secureSocket {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$secureSocket::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 0L, "secureSocket"), null, true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$secureSocket() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return null;
    }
}
