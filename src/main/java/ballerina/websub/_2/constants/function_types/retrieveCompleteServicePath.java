/*
 * Builds, once at class load, the runtime function type for retrieveCompleteServicePath in the
 * websub module. It has a single required parameter, servicePath, typed StringArrayOrNullUnion, no
 * rest parameter, and a plain string result. It is stored in v.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.StringArrayOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class retrieveCompleteServicePath {
    public static FunctionType v = new BFunctionType(WebSubModule.module, 
        new Parameter[]{
            new Parameter("servicePath", false, null, StringArrayOrNullUnion.get())
        }, 
        null, PredefinedTypes.TYPE_STRING, 536_870_944L, "retrieveCompleteServicePath");
    
}
