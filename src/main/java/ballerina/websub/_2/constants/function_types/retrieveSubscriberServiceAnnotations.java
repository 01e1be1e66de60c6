/*
 * Builds the runtime function type of retrieveSubscriberServiceAnnotations in the websub module
 * once, at class load.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.SubscriberService;
import ballerina.websub._2.constants.union_types.SubscriberConfigUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The return type is the union SubscriberConfigUnion, not the SubscriberServiceConfiguration that
 * retrieveSubscriptionRequest, subscribe and unsubscribe take as their config parameter.
 */
public class retrieveSubscriberServiceAnnotations {
    /**
     * One required subscriber service; it returns its service configuration, or nil when it has
     * none.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("serviceType", false, null, SubscriberService.get()
                )
         }, null, SubscriberConfigUnion.get(),
        536870944L, "retrieveSubscriberServiceAnnotations");
}
