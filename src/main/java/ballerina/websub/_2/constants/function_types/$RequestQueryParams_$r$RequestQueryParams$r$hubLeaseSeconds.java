/*
 * Defines a zero-parameter runtime function type in the websub module that returns the type from
 * StringOptionalType.get().
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.StringOptionalType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds {
    /**
     * The last argument is the name this function type carries at runtime.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, StringOptionalType.get(), 32,
        "$RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds");
}
