/*
 * Stand-in for the HTTP module's default value of ListenerConfiguration.timeout: 60 seconds.
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$timeout {

    public static FPValue v = new FPValue($ListenerConfiguration_$r$ListenerConfiguration$r$timeout::$default,
            new BFunctionType(HttpModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 0L, "timeout"), null, true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$timeout() {
    }

    /** Called with the strand as the only argument. */
    private static Object $default(Object[] args) {
        return new DecimalValue("60");
    }
}
