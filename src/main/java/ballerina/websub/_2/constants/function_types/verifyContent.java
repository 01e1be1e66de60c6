/*
 * Builds, once at class load, the runtime function type for verifyContent. It takes a Request,
 * then a string secret and a string payload, all required, in that order, with no rest parameter,
 * and it returns BooleanOrErrorUnion. The descriptor is held in v.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.http._2.types.object_types.Request;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.BooleanOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class verifyContent {
    public static FunctionType v = new BFunctionType(WebSubModule.module, 
        new Parameter[]{
            new Parameter("request", false, null, Request.get()), 
            new Parameter("secret", false, null, PredefinedTypes.TYPE_STRING), 
            new Parameter("payload", false, null, PredefinedTypes.TYPE_STRING)
        }, 
        null, BooleanOrErrorUnion.get(), 536_870_944L, "verifyContent");
    
}
