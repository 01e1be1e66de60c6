package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.modules.WebSubModule;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ListenerConfigurationHttp2InitialWindowSize {
    /**
     * Inline type: takes no parameters and returns int; the name string identifies
     * ListenerConfiguration's http2InitialWindowSize field and must match it exactly.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::listenerConfigurationHttp2InitialWindowSize,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L,
            "$r$ListenerConfiguration$r$http2InitialWindowSize"),
            null,
            true);

    private ListenerConfigurationHttp2InitialWindowSize() {}
}
