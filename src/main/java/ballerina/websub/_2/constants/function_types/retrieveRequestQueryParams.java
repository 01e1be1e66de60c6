/*
 * Builds the runtime function type of retrieveRequestQueryParams when the class loads.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.http._2.types.object_types.Request;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.RequestQueryParams;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Its return type, RequestQueryParams, is the same type that the subscription verification and
 * denial function types take as their params parameter.
 */
public class retrieveRequestQueryParams {
    /**
     * One required http Request; it returns the hub query parameters read from it.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("request", false, null, Request.get()
                )
         }, null, RequestQueryParams.get(),
        536870944L, "retrieveRequestQueryParams");
}
