package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.ContentDistributionMessageHeadersFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ContentDistributionMessageHeaders {
    /**
     * Shared function value for contentDistributionMessageHeaders, typed by its FunctionType
     * constant; initialised once with the class, never per call.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::contentDistributionMessageHeaders,
            ContentDistributionMessageHeadersFunctionType.functionType,
            null,
            true);

    private ContentDistributionMessageHeaders() {}
}
