/*
 * Builds, once at class load, the runtime function type for a websub function named
 * respondToRequest. It takes two required parameters, a Caller and then a Response, has no rest
 * parameter, and returns ErrorOptionalType. It is kept in the static field v.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.http._2.types.object_types.Caller;
import ballerina.http._2.types.object_types.Response;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.ErrorOptionalType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class respondToRequest {
    public static FunctionType v = new BFunctionType(WebSubModule.module, 
        new Parameter[]{
            new Parameter("caller", false, null, Caller.get()), 
            new Parameter("response", false, null, Response.get())
        }, 
        null, ErrorOptionalType.get(), 536_870_944L, "respondToRequest");
    
}
