/*
 * Defines a runtime function type for the websub module that takes no parameters and returns the
 * type from StringOptionalType.get().
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.StringOptionalType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType {
    /**
     * Built once when the class loads; callers read this shared instance instead of constructing
     * their own.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, StringOptionalType.get(), 32,
        "$ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType");
}
