package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.modules.WebSubModule;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ListenerConfigurationHost {
    /**
     * Inline function type with an empty parameter array and a string return; the name string ties
     * it to ListenerConfiguration's host field.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::listenerConfigurationHost,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32L,
            "$r$ListenerConfiguration$r$host"),
            null,
            true);

    private ListenerConfigurationHost() {}
}
