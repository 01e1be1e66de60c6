package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.array_types.MethodNamesArray;
import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Built once when the class loads, from WebSubModule.module and MethodNamesArray.type. The
 * positional order is methodName then methods, so reordering the array changes the call signature.
 */
public class isMethodAvailable {
    /**
     * Two required parameters, a method name and the list of method names. It returns whether the
     * name is in the list.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("methodName", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("methods", false, null, MethodNamesArray.type
                )
         }, null, PredefinedTypes.TYPE_BOOLEAN,
        536870944L, "isMethodAvailable");
}
