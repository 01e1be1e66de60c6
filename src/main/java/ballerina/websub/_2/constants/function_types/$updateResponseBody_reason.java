/*
 * Defines a zero-parameter runtime function type in the websub module whose return type comes from
 * StringOptionalType.get().
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.StringOptionalType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $updateResponseBody_reason {
    /**
     * Initialised once, when the class is first used.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, StringOptionalType.get(), 32,
        "$updateResponseBody_reason");
}
