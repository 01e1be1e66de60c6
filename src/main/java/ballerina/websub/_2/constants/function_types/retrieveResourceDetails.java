/*
 * Builds, once at class load, the runtime function type for retrieveResourceDetails in the websub
 * module. It has one required SubscriberServiceConfiguration parameter named serviceConfig and no
 * rest parameter, and its result is TupleErrorOrNullUnion. It is stored in v.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.SubscriberServiceConfiguration;
import ballerina.websub._2.constants.union_types.TupleErrorOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class retrieveResourceDetails {
    public static FunctionType v = new BFunctionType(WebSubModule.module, 
        new Parameter[]{
            new Parameter("serviceConfig", false, null, SubscriberServiceConfiguration.get())
        }, 
        null, TupleErrorOrNullUnion.get(), 536_870_944L, "retrieveResourceDetails");
    
}
