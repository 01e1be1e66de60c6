package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.ClientConfigurationHttp1SettingsFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ClientConfigurationHttp1Settings {
    /**
     * One shared function value wrapping WebSubLambdas::clientConfigurationHttp1Settings; the
     * field is public and non-final, so any reassignment affects every reader.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::clientConfigurationHttp1Settings,
            ClientConfigurationHttp1SettingsFunctionType.functionType,
            null,
            true);

    private ClientConfigurationHttp1Settings() {}
}
