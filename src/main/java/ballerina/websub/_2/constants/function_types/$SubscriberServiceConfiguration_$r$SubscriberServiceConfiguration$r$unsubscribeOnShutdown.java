package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * v is built at class load from WebSubModule.module as it is then. It is not final, so any later
 * assignment replaces it for every reader of this field.
 */
public class $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown {
    /**
     * Type of the function that yields the default unsubscribeOnShutdown of a
     * SubscriberServiceConfiguration: no parameters, a boolean back.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32,
        "$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown");
}
