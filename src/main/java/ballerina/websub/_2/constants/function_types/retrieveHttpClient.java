/*
 * Builds, once at class load, the runtime function type for retrieveHttpClient. It takes a
 * required string url and a required ClientConfiguration config, in that order, has no rest
 * parameter, and returns ClientOrErrorUnion. The descriptor is held in the static field v.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.http._2.constants.type_ref_types.ClientConfiguration;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.ClientOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class retrieveHttpClient {
    public static FunctionType v = new BFunctionType(WebSubModule.module, 
        new Parameter[]{
            new Parameter("url", false, null, PredefinedTypes.TYPE_STRING), 
            new Parameter("config", false, null, ClientConfiguration.get())
        }, 
        null, ClientOrErrorUnion.get(), 536_870_944L, "retrieveHttpClient");
    
}
