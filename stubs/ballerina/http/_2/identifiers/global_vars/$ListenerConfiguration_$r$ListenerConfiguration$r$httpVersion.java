/*
 * Stand-in for the HTTP module's default value of ListenerConfiguration.httpVersion: "1.1" (the version the stand-in listener speaks).
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 0L, "httpVersion"), null, true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return StringUtils.fromString("1.1");
    }
}
