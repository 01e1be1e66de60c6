package ballerina.websub._2.constants.function_types;

import ballerina.http._2.types.object_types.Request;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.HeaderValueUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

/**
 * The return map type is created here rather than shared, with values constrained to
 * HeaderValueUnion. It is built once, when the class loads.
 */
public class retrieveRequestHeaders {
    /**
     * One required http Request; it returns its headers as a map of string or string array values.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("request", false, null, Request.get()
                )
         }, null, new BMapType(HeaderValueUnion.get(), false),
        536870944L, "retrieveRequestHeaders");
}
