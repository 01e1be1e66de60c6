/*
 * Stand-in for the HTTP module's default value of ClientHttp1Settings.proxy: nil.
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy {

    public static FPValue v = new FPValue($ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 0L, "proxy"), null, true);

    private $ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return null;
    }
}
