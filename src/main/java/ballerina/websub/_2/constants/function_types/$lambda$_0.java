package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.types.object_types.HttpService;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The accumulated boolean comes first and the service second. Swapping them breaks the reduce
 * signature. HttpService.get() is resolved when this class loads.
 */
public class $lambda$_0 {
    /**
     * Type of the reduce step that checks whether every attached service has verified its
     * unsubscription: the result so far and one HttpService, a boolean back.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("verified", false, null, PredefinedTypes.TYPE_BOOLEAN
                ), new Parameter("service", false, null, HttpService.get()
                )
         }, null, PredefinedTypes.TYPE_BOOLEAN,
        32, "$lambda$_0");
}
