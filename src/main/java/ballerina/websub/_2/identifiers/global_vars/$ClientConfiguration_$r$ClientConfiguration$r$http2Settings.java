package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.ClientConfigurationHttp2SettingsFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ClientConfigurationHttp2Settings {
    /**
     * Holds the single function value for clientConfigurationHttp2Settings, paired with its
     * declared function type; built once at class initialisation.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::clientConfigurationHttp2Settings,
            ClientConfigurationHttp2SettingsFunctionType.functionType,
            null,
            true);

    private ClientConfigurationHttp2Settings() {}
}
