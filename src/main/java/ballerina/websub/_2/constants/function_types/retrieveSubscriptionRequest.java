/*
 * Builds the runtime function type of retrieveSubscriptionRequest once, at class load, and assigns
 * it to the websub module.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.SubscriberServiceConfiguration;
import ballerina.websub._2.constants.type_ref_types.SubscriptionChangeRequest;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Both topic and callback are plain strings, so only their positions, first and third, tell them
 * apart, and a call that swaps them still matches this type. The result type is
 * SubscriptionChangeRequest.
 */
public class retrieveSubscriptionRequest {
    /**
     * Three required parameters in order: topic, subscriber configuration and callback URL. It
     * returns the subscription change request.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("topic", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("config", false, null, SubscriberServiceConfiguration.get()
                ), new Parameter("callback", false, null, PredefinedTypes.TYPE_STRING
                )
         }, null, SubscriptionChangeRequest.get(),
        536870944L, "retrieveSubscriptionRequest");
}
