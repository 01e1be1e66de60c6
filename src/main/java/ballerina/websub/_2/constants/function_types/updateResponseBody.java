/*
 * Builds, once at class load, the runtime function type for updateResponseBody. It takes a
 * Response, an AnydataOrNullUnion messageBody and a MapOptionalType headers, all required, then a
 * StringOptionalType reason, with no rest parameter and a nil result. The descriptor is kept in v.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.http._2.types.object_types.Response;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.StringOptionalType;
import ballerina.websub._2.constants.union_types.MapOptionalType;
import ballerina.websub._2.constants.union_types.AnydataOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class updateResponseBody {
    /**
     * Only reason has the defaultable flag set, and its default is named
     * "$updateResponseBody_reason"; it comes last, after the three required parameters, and that
     * order has to be kept.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module, 
        new Parameter[]{
            new Parameter("response", false, null, Response.get()), 
            new Parameter("messageBody", false, null, AnydataOrNullUnion.get()), 
            new Parameter("headers", false, null, MapOptionalType.get()), 
            new Parameter("reason", true, "$updateResponseBody_reason", StringOptionalType.get())
        }, 
        null, PredefinedTypes.TYPE_NULL, 536_870_944L, "updateResponseBody");
    
}
