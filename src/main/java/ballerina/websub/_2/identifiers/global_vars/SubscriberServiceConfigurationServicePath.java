/*
 * Wraps $2websub lambda22 in one function value typed by v of the imported function_types
 * constant, whose name does not match this class name.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.function_types.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriberServiceConfigurationServicePath {
    public static FPValue functionValue = new FPValue($2websub::$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath$lambda22$,
            $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath.v,
            null,
            true);

    /**
     * Private constructor; readers use only the static field, which is created when the class
     * first initialises.
     */
    private SubscriberServiceConfigurationServicePath() {}
}
