package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.ClientConfigurationHttpVersionFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ClientConfigurationHttpVersion {
    /**
     * Function value binding WebSubLambdas::clientConfigurationHttpVersion to its declared type;
     * created once when this class is first initialised.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::clientConfigurationHttpVersion,
            ClientConfigurationHttpVersionFunctionType.functionType,
            null,
            true);

    private ClientConfigurationHttpVersion() {}
}
