/*
 * Defines the runtime signature of getSubscriberClient in the websub module, which takes a hubUrl
 * string and a config value of ClientConfigurationOrNullUnion and returns the type from
 * SubscriptionClientUnion.get().
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.ClientConfigurationOrNullUnion;
import ballerina.websub._2.constants.union_types.SubscriptionClientUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getSubscriberClient {
    /**
     * Has the same shape as getDiscoveryClient, with hubUrl in place of discoveryUrl and a
     * different return type.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("hubUrl", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("config", false, null, ClientConfigurationOrNullUnion.get())
         }, null, SubscriptionClientUnion.get(),
        536870944L, "getSubscriberClient");
}
