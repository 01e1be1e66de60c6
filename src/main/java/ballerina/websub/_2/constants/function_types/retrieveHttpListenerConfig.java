/*
 * Builds the runtime function type of the websub function retrieveHttpListenerConfig at class
 * load.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.ListenerConfiguration;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The return is the runtime's predefined map type rather than a named http configuration type, and
 * this map is the only output the type declares.
 */
public class retrieveHttpListenerConfig {
    /**
     * One required websub ListenerConfiguration; it returns the configuration map handed to the
     * http listener.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("config", false, null, ListenerConfiguration.get()
                )
         }, null, PredefinedTypes.TYPE_MAP,
        536870944L, "retrieveHttpListenerConfig");
}
