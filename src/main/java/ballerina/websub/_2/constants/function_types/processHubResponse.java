/*
 * Defines the runtime signature of processHubResponse in the websub module, which takes three
 * strings (hub, mode, topic) and a ResponseOrErrorUnion value and returns the type from
 * SubscriptionResponseUnion.get(). These parameters match those of
 * subscriber_client.processHubResponse.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.SubscriptionResponseUnion;
import ballerina.websub._2.constants.union_types.ResponseOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class processHubResponse {
    /**
     * The order hub, mode, topic, response matches the argument order of
     * subscriber_client.processHubResponse.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("hub", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("mode", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("topic", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("response", false, null, ResponseOrErrorUnion.get())
         }, null, SubscriptionResponseUnion.get(),
        536870944L, "processHubResponse");
}
