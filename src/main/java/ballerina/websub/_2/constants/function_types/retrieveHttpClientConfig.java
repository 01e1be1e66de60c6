/*
 * Builds the runtime function type of retrieveHttpClientConfig once, when the class loads.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Two types share the name ClientConfiguration. The parameter uses the websub one imported above,
 * while the return is written fully qualified so that it picks the http one.
 */
public class retrieveHttpClientConfig {
    /**
     * One required websub ClientConfiguration; it returns the http ClientConfiguration built from
     * it.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("config", false, null, ClientConfiguration.get()
                )
         }, null, ballerina.http._2.constants.type_ref_types.ClientConfiguration.get(),
        536870944L, "retrieveHttpClientConfig");
}
