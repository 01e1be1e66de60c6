/*
 * Defines the runtime signature of a websub module function that takes a discoveryUrl string and a
 * config value typed by ClientConfigurationOrNullUnion, and returns the type from
 * DiscoveryServiceUnion.get().
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.ClientConfigurationOrNullUnion;
import ballerina.websub._2.constants.union_types.DiscoveryServiceUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getDiscoveryClient {
    /**
     * Parameters are listed in call order: discoveryUrl first, then config.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("discoveryUrl", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("config", false, null, ClientConfigurationOrNullUnion.get())
         }, null, DiscoveryServiceUnion.get(),
        536870944L, "getDiscoveryClient");
}
