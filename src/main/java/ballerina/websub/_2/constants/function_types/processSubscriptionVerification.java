/*
 * Defines the runtime function type for processSubscriptionVerification in the websub module and
 * creates it once when the class loads. Creating it calls get() on Caller, Response,
 * RequestQueryParams and HttpToWebsubAdaptor.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.http._2.types.object_types.Caller;
import ballerina.http._2.types.object_types.Response;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.RequestQueryParams;
import ballerina.websub._2.types.object_types.HttpToWebsubAdaptor;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * No rest parameter is given and all four parameters are not defaulted, so the type accepts
 * exactly four arguments, and the positional order caller, response, params, adaptor is part of
 * the type.
 */
public class processSubscriptionVerification {
    /**
     * Four required parameters in this order: caller, response, params and adaptor, as for
     * processHubError. The return type is nil.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("caller", false, null, Caller.get()
                ), new Parameter("response", false, null, Response.get()
                ), new Parameter("params", false, null, RequestQueryParams.get()
                ), new Parameter("adaptor", false, null, HttpToWebsubAdaptor.get()
                )
         }, null, PredefinedTypes.TYPE_NULL,
        536870944L, "processSubscriptionVerification");
}
