package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.m0;
import ballerina.websub._2.constants.union_types.t13;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ClientConfiguration_$r$ClientConfiguration$r$httpVersion {
    /**
     * Function type with no parameters, created once when the class loads and shared through v.
     */
    public static FunctionType v = new BFunctionType(m0.m0,
        new Parameter[0], null, t13.get(), 32,
        "$ClientConfiguration_$r$ClientConfiguration$r$httpVersion");
}
