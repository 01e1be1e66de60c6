/*
 * Holds one shared function value for $2websub lambda24, typed by v of the imported function_types
 * constant; unlike the $-named holders, this class's name differs from that constant's name.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.function_types.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$appendServicePath;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriberServiceConfigurationAppendServicePath {
    public static FPValue functionValue = new FPValue($2websub::$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$appendServicePath$lambda24$,
            $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$appendServicePath.v,
            null,
            true);

    /**
     * Private, so the class only carries its static field, which is built once at class
     * initialisation and can be reassigned because it is not final.
     */
    private SubscriberServiceConfigurationAppendServicePath() {}
}
