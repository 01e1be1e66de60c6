/*
 * Defines a runtime function type for the websub module that takes no parameters and returns the
 * HTTP version union type.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.HttpVersionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ClientConfiguration_$r$ClientConfiguration$r$httpVersion {
    /**
     * Created once when the class loads and shared through this static field.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, HttpVersionType.get(), 32,
        "$ClientConfiguration_$r$ClientConfiguration$r$httpVersion");
}
