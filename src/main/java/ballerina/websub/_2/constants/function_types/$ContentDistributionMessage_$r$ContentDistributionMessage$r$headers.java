/*
 * Defines a zero-parameter runtime function type in the websub module whose return type is the one
 * from MapOptionalType.get().
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.MapOptionalType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ContentDistributionMessage_$r$ContentDistributionMessage$r$headers {
    /**
     * Shared static instance, built once when the class loads.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, MapOptionalType.get(), 32,
        "$ContentDistributionMessage_$r$ContentDistributionMessage$r$headers");
}
