/*
 * Defines a zero-parameter runtime function type in the websub module with
 * StringArrayOrNullUnion.get() as its return type.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.StringArrayOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Listener_Listener_executeAttach_name {
    /**
     * This instance is separate from the attach variants, though it has the same empty parameter
     * list and return type.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, StringArrayOrNullUnion.get(), 32,
        "$Listener_Listener_executeAttach_name");
}
