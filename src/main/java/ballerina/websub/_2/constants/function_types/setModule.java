/*
 * Builds the runtime function type of the websub function setModule when this class loads.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * A zero-length Parameter array, rather than null, stands for the empty parameter list.
 */
public class setModule {
    /**
     * No parameters and a nil return.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L,
        "setModule");
}
