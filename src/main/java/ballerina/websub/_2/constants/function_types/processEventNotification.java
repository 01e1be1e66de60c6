/*
 * Builds the runtime function type of the websub function processEventNotification once, as a
 * public static value holding its parameters, return type, flags and owning module. The parameter
 * and return types come from get() calls on http and websub type classes, and those calls run when
 * this class first loads.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.http._2.types.object_types.Caller;
import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.types.object_types.Response;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.ErrorOrNil;
import ballerina.websub._2.constants.union_types.StringOptionalType;
import ballerina.websub._2.types.object_types.HttpToWebsubAdaptor;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * All five parameters are marked not defaulted and no rest parameter type is given, so the type
 * takes exactly five arguments in the listed order.
 */
public class processEventNotification {
    /**
     * Five required parameters in this order: caller, request, response, adaptor and the optional
     * secret key. It returns an optional error.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("caller", false, null, Caller.get()
                ), new Parameter("request", false, null, Request.get()
                ), new Parameter("response", false, null, Response.get()
                ), new Parameter("adaptor", false, null, HttpToWebsubAdaptor.get()
                ), new Parameter("secretKey", false, null, StringOptionalType.get()
                )
         }, null, ErrorOrNil.get(),
        536870944L, "processEventNotification");
}
