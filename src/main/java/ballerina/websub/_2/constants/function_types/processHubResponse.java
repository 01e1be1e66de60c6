package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.m0;
import ballerina.websub._2.constants.union_types.t25;
import ballerina.websub._2.constants.union_types.t36;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class processHubResponse {
    /**
     * Parameters hub, mode, topic and response in the same order as
     * subscriber_client.processHubResponse. Reordering them here makes this type disagree with
     * that method.
     */
    public static FunctionType v = new BFunctionType(m0.m0,
        new Parameter[] { new Parameter("hub", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("mode", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("topic", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("response", false, null, t36.get())
         }, null, t25.get(),
        536870944L, "processHubResponse");
}
