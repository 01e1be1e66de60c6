/*
 * Builds the runtime function type of retrieveHttpRequest in the websub module once, at class
 * load.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.http._2.types.object_types.Request;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.ContentDistributionMessage;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Maps a websub type to an http one: the single parameter is ContentDistributionMessage, and the
 * return is the http Request object type, fetched through Request.get().
 */
public class retrieveHttpRequest {
    /**
     * One required content distribution message; it returns the http request that carried it.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("message", false, null, ContentDistributionMessage.get()
                )
         }, null, Request.get(),
        536870944L, "retrieveHttpRequest");
}
