/*
 * Builds, once at class load, the runtime function type for shouldUseGeneratedServicePath. It
 * takes subscriberConfig, a SubscriberServiceConfiguration, and then servicePath, a
 * StringArrayOrNullUnion, both required, with no rest parameter, and it returns a boolean. The
 * SubscriberServiceConfiguration and StringArrayOrNullUnion types are fetched through get() while
 * the static field v is being initialised.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.SubscriberServiceConfiguration;
import ballerina.websub._2.constants.union_types.StringArrayOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class shouldUseGeneratedServicePath {
    public static FunctionType v = new BFunctionType(WebSubModule.module, 
        new Parameter[]{
            new Parameter("subscriberConfig", false, null, SubscriberServiceConfiguration.get()), 
            new Parameter("servicePath", false, null, StringArrayOrNullUnion.get())
        }, 
        null, PredefinedTypes.TYPE_BOOLEAN, 536_870_944L, "shouldUseGeneratedServicePath");
    
}
