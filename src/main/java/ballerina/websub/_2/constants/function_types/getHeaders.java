/*
 * Defines the runtime signature of getHeaders in the websub module, which takes a
 * ContentDistributionMessage and a headerName string and returns the type from
 * ArrayOrHeaderNotFoundUnion.get().
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.ContentDistributionMessage;
import ballerina.websub._2.constants.union_types.ArrayOrHeaderNotFoundUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getHeaders {
    /**
     * Parameters are msg then headerName, and the return type is the only difference from
     * getHeader.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("msg", false, null, ContentDistributionMessage.get()
                ), new Parameter("headerName", false, null, PredefinedTypes.TYPE_STRING
                )
         }, null, ArrayOrHeaderNotFoundUnion.get(),
        536870944L, "getHeaders");
}
