/*
 * Builds the runtime function type of the websub unsubscribe function when the class loads.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.SubscriberServiceConfiguration;
import ballerina.websub._2.constants.union_types.ErrorOrNil;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * It takes the configuration before the callback URL, in the same order as
 * retrieveSubscriptionRequest, which adds a topic first. Its ErrorOrNil return is the same type
 * that processEventNotification returns.
 */
public class unsubscribe {
    /**
     * Two required parameters, the subscriber configuration and the callback URL. It returns an
     * optional error.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("serviceConfig", false, null, SubscriberServiceConfiguration.get()
                ), new Parameter("callbackUrl", false, null, PredefinedTypes.TYPE_STRING
                )
         }, null, ErrorOrNil.get(),
        536870944L, "unsubscribe");
}
