package ballerina.websub.identifiers.global_vars;

import ballerina.websub._2.constants.function_types.SubscriptionChangeResponseHubFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriptionChangeResponseHub {
    /**
     * Function type here comes from the _2 package, not v2 like its siblings; the value is built
     * once.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::subscriptionChangeResponseHub,
            SubscriptionChangeResponseHubFunctionType.functionType,
            null,
            true);

    private SubscriptionChangeResponseHub() {}
}
