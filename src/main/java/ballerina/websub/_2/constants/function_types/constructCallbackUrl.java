package ballerina.websub._2.constants.function_types;

import ballerina.http._2.constants.type_ref_types.InferredListenerConfiguration;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.SubscriberServiceConfiguration;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The listener configuration here is the http InferredListenerConfiguration, not the websub
 * ListenerConfiguration. The port is an int, and the last flag tells the function whether
 * servicePath was generated. Order matters for positional calls.
 */
public class constructCallbackUrl {
    /**
     * Five required parameters in order: the subscriber configuration, the port, the http listener
     * configuration, the service path and whether that path was generated. It returns the callback
     * URL.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("subscriberConfig", false, null, SubscriberServiceConfiguration.get()
                ), new Parameter("port", false, null, PredefinedTypes.TYPE_INT
                ), new Parameter("listenerConfig", false, null, InferredListenerConfiguration.get()
                ), new Parameter("servicePath", false, null, PredefinedTypes.TYPE_STRING
                ), new Parameter("useGeneratedServicePath", false, null, PredefinedTypes.TYPE_BOOLEAN
                )
         }, null, PredefinedTypes.TYPE_STRING,
        536870944L, "constructCallbackUrl");
}
