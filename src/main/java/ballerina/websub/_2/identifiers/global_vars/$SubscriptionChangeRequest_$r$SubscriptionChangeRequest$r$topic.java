package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.function_types.SubscriptionChangeRequestTopicFunctionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class SubscriptionChangeRequestTopic {
    /**
     * Function value for subscriptionChangeRequestTopic, typed by its FunctionType constant;
     * created once when the class loads.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::subscriptionChangeRequestTopic,
            SubscriptionChangeRequestTopicFunctionType.functionType,
            null,
            true);

    private SubscriptionChangeRequestTopic() {}
}
