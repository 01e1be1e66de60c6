/*
 * Stand-in for the HTTP module's default value of ClientHttp1Settings.keepAlive: "AUTO".
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive {

    public static FPValue v = new FPValue($ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 0L, "keepAlive"), null, true);

    private $ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return StringUtils.fromString("AUTO");
    }
}
