/*
 * Defines the runtime signature of getHeader in the websub module, which takes a
 * ContentDistributionMessage and a headerName string and returns the type from
 * StringOrHeaderNotFoundUnion.get().
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.ContentDistributionMessage;
import ballerina.websub._2.constants.union_types.StringOrHeaderNotFoundUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getHeader {
    /**
     * Shares its msg and headerName parameter list with getHeaders, and only the return type
     * differs.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("msg", false, null, ContentDistributionMessage.get()
                ), new Parameter("headerName", false, null, PredefinedTypes.TYPE_STRING
                )
         }, null, StringOrHeaderNotFoundUnion.get(),
        536870944L, "getHeader");
}
