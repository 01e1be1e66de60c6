/*
 * Stand-in for the HTTP module's default value of ClientHttp2Settings.http2PriorKnowledge: false.
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $ClientHttp2Settings_$r$ClientHttp2Settings$r$http2PriorKnowledge {

    public static FPValue v = new FPValue($ClientHttp2Settings_$r$ClientHttp2Settings$r$http2PriorKnowledge::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 0L, "http2PriorKnowledge"), null, true);

    private $ClientHttp2Settings_$r$ClientHttp2Settings$r$http2PriorKnowledge() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return Boolean.FALSE;
    }
}
