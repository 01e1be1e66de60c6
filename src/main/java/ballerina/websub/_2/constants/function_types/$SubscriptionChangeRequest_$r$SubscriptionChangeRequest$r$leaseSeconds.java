package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * v is built at class load from WebSubModule.module as it is then. It is not final, so any later
 * assignment replaces it for every reader.
 */
public class $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds {
    /**
     * Type of the function that yields the default leaseSeconds of a SubscriptionChangeRequest: no
     * parameters, an int back.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, PredefinedTypes.TYPE_INT, 32,
        "$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds");
}
