package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.ListenerConfigurationGracefulShutdownPeriodFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ListenerConfigurationGracefulShutdownPeriod {
    /**
     * Function value for listenerConfigurationGracefulShutdownPeriod; changing the lambda's
     * signature needs a matching change to
     * ListenerConfigurationGracefulShutdownPeriodFunctionType.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::listenerConfigurationGracefulShutdownPeriod,
            ListenerConfigurationGracefulShutdownPeriodFunctionType.functionType,
            null,
            true);

    private ListenerConfigurationGracefulShutdownPeriod() {}
}
