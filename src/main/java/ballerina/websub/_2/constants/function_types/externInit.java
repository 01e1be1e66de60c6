/*
 * Describes externInit as a runtime function type that takes an HttpToWebsubAdaptor and a
 * SubscriberService and returns nil, so a caller gets no result to check.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.SubscriberService;
import ballerina.websub._2.types.object_types.HttpToWebsubAdaptor;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The adaptor comes first and the service second, in the order of the Parameter array. v is built
 * on first access to this class.
 */
public class externInit {
    /**
     * Two required parameters, the adaptor and the subscriber service it wraps. The return type is
     * nil.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("adaptor", false, null, HttpToWebsubAdaptor.get()
                ), new Parameter("serviceObj", false, null, SubscriberService.get()
                )
         }, null, PredefinedTypes.TYPE_NULL,
        536870944L, "externInit");
}
