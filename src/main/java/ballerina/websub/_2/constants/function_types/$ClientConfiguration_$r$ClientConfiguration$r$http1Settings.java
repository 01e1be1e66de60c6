package ballerina.websub._2.constants.function_types;

import ballerina.http._2.constants.type_ref_types.ClientHttp1Settings;
import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * v is built when the class first loads, from WebSubModule.module and ClientHttp1Settings as they
 * are then. It is not final, so reassigning it affects every later reader.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$http1Settings {
    /**
     * Type of the function that yields the default http1Settings of a ClientConfiguration: no
     * parameters, an http ClientHttp1Settings back.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, ClientHttp1Settings.get(), 32,
        "$ClientConfiguration_$r$ClientConfiguration$r$http1Settings");
}
