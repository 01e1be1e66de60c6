package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holder for the contentType function value; the third constructor argument is passed as null and
 * the fourth as true, as in every sibling.
 */
public class $ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType {
    /**
     * Function value for contentDistributionMessageContentType; the lambda and
     * its function type constant must describe the same
     * signature.
     */
    public static FPValue functionValue = new FPValue($2websub::$ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType$lambda20$,
            ballerina.websub._2.constants.function_types.$ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType.v,
            null,
            true);

    private $ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType() {}
}
