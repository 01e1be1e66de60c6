package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.modules.WebSubModule;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ListenerConfigurationMinIdleTimeInStaleState {
    /**
     * Inline function type returning decimal with no parameters; the name string refers to
     * ListenerConfiguration's minIdleTimeInStaleState field and must match it.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::listenerConfigurationMinIdleTimeInStaleState,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L,
            "$r$ListenerConfiguration$r$minIdleTimeInStaleState"),
            null,
            true);

    private ListenerConfigurationMinIdleTimeInStaleState() {}
}
