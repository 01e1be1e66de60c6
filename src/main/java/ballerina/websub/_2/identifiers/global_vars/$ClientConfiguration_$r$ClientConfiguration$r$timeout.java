package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.ClientConfigurationTimeoutFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ClientConfigurationTimeout {
    /**
     * Wraps WebSubLambdas::clientConfigurationTimeout with its declared function type; one
     * instance, built during class initialisation and shared.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::clientConfigurationTimeout,
            ClientConfigurationTimeoutFunctionType.functionType,
            null,
            true);

    private ClientConfigurationTimeout() {}
}
