package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.ClientConfigurationResponseLimitsFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ClientConfigurationResponseLimits {
    /**
     * Single shared function value for clientConfigurationResponseLimits; its type comes from the
     * matching FunctionType constant, which must stay in step.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::clientConfigurationResponseLimits,
            ClientConfigurationResponseLimitsFunctionType.functionType,
            null,
            true);

    private ClientConfigurationResponseLimits() {}
}
