package ballerina.websub._2.constants.function_types;

import ballerina.http._2.constants.type_ref_types.ClientHttp2Settings;
import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * v is built when the class first loads, from WebSubModule.module and ClientHttp2Settings as they
 * are then. It is not final, so reassigning it affects every later reader.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$http2Settings {
    /**
     * Type of the function that yields the default http2Settings of a ClientConfiguration: no
     * parameters, an http ClientHttp2Settings back.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, ClientHttp2Settings.get(), 32,
        "$ClientConfiguration_$r$ClientConfiguration$r$http2Settings");
}
