/*
 * Builds, once at class load, the runtime function type for retrieveContentHash. It takes three
 * required string parameters in a fixed order, method, key and payload, and the array order is the
 * order callers pass them. It returns ArrayOrErrorUnion, has no rest parameter, and is stored in
 * v.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.ArrayOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class retrieveContentHash {
    public static FunctionType v = new BFunctionType(WebSubModule.module, 
        new Parameter[]{
            new Parameter("method", false, null, PredefinedTypes.TYPE_STRING), 
            new Parameter("key", false, null, PredefinedTypes.TYPE_STRING), 
            new Parameter("payload", false, null, PredefinedTypes.TYPE_STRING)
        }, 
        null, ArrayOrErrorUnion.get(), 536_870_944L, "retrieveContentHash");
    
}
