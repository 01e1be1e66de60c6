package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.RequestQueryParamsHubLeaseSecondsFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class RequestQueryParamsHubLeaseSeconds {
    /**
     * Function value for requestQueryParamsHubLeaseSeconds; built once at class initialisation and
     * reused by every reader of this field.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::requestQueryParamsHubLeaseSeconds,
            RequestQueryParamsHubLeaseSecondsFunctionType.functionType,
            null,
            true);

    private RequestQueryParamsHubLeaseSeconds() {}
}
