package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Built once when the class loads. statusCode is a plain int, so this type places no range on the
 * code it accepts.
 */
public class isSuccessStatusCode {
    /**
     * One required int status code; it returns whether the code is a success code.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("statusCode", false, null, PredefinedTypes.TYPE_INT
                )
         }, null, PredefinedTypes.TYPE_BOOLEAN,
        536870944L, "isSuccessStatusCode");
}
