package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.modules.WebSubModule;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ListenerConfigurationGracefulStopTimeout {
    /**
     * Unlike the FunctionType-backed classes, the type is built inline: no parameters, returning
     * decimal, named after the gracefulStopTimeout field of ListenerConfiguration.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::listenerConfigurationGracefulStopTimeout,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L,
            "$r$ListenerConfiguration$r$gracefulStopTimeout"),
            null,
            true);

    private ListenerConfigurationGracefulStopTimeout() {}
}
