package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.ContentDistributionMessageContentTypeFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ContentDistributionMessageContentType {
    /**
     * Function value for contentDistributionMessageContentType; the lambda and
     * ContentDistributionMessageContentTypeFunctionType.functionType must describe the same
     * signature.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::contentDistributionMessageContentType,
            ContentDistributionMessageContentTypeFunctionType.functionType,
            null,
            true);

    private ContentDistributionMessageContentType() {}
}
