package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.SubscriptionChangeRequest;
import ballerina.websub._2.types.record_types.SubscriptionPayload;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Parameter order is fixed: mode first, then the request. SubscriptionChangeRequest and
 * SubscriptionPayload are resolved when this class loads, and v is not final.
 */
public class buildSubscriptionPayload {
    /**
     * Two required parameters in order, the hub mode and the subscription change request. It
     * returns the form payload sent to the hub.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("mode", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("subscriptionReq", false, null, SubscriptionChangeRequest.get()
                )
         }, null, SubscriptionPayload.get(),
        536870944L, "buildSubscriptionPayload");
}
