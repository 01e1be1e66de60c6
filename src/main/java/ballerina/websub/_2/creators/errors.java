/*
 * Turns an error type name into a Ballerina error value of the matching WebSub error type.
 * createErrorValue only forwards to createErrorValue0, which picks the type by exact,
 * case-sensitive string match, fetches it through that type's get(), and builds an ErrorValue from
 * the given message, cause and detail map.
 */
package ballerina.websub._2.creators;

import ballerina.websub._2.constants.type_ref_types.InternalHubError;
import ballerina.websub._2.constants.type_ref_types.ListenerError;
import ballerina.websub._2.constants.type_ref_types.ResourceDiscoveryFailedError;
import ballerina.websub._2.constants.type_ref_types.ServiceExecutionError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionDeletedError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionDeniedError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionInitiationError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionVerificationError;
import ballerina.websub._2.constants.type_ref_types.UnsubscriptionVerificationError;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class errors {

    public static BError createErrorValue(String type, BString message, BError cause, Object detail) {
        return createErrorValue0(type, message, cause, detail);
    }

    /**
     * For example, "ListenerError" yields an error of type ListenerError.get(), while
     * "listenerError" reaches the default branch. A null type throws NullPointerException from the
     * string switch, and a detail that is not a BMap throws ClassCastException; a null detail
     * passes the cast.
     */
    public static BError createErrorValue0(String type, BString message, BError cause, Object detail) {
        switch (type) {
            case "SubscriptionVerificationError":
                return new ErrorValue(SubscriptionVerificationError.get(), message, cause, (BMap) detail);
            case "ServiceExecutionError":
                return new ErrorValue(ServiceExecutionError.get(), message, cause, (BMap) detail);
            case "InternalHubError":
                return new ErrorValue(InternalHubError.get(), message, cause, (BMap) detail);
            case "Error":
                // Written fully qualified because a simple Error would resolve to java.lang.Error.
                return new ErrorValue(ballerina.websub._2.constants.type_ref_types.Error.get(), message, cause, (BMap) detail);
            case "SubscriptionDeniedError":
                return new ErrorValue(SubscriptionDeniedError.get(), message, cause, (BMap) detail);
            case "ResourceDiscoveryFailedError":
                return new ErrorValue(ResourceDiscoveryFailedError.get(), message, cause, (BMap) detail);
            case "SubscriptionInitiationError":
                return new ErrorValue(SubscriptionInitiationError.get(), message, cause, (BMap) detail);
            case "UnsubscriptionVerificationError":
                return new ErrorValue(UnsubscriptionVerificationError.get(), message, cause, (BMap) detail);
            case "SubscriptionDeletedError":
                return new ErrorValue(SubscriptionDeletedError.get(), message, cause, (BMap) detail);
            case "ListenerError":
                return new ErrorValue(ListenerError.get(), message, cause, (BMap) detail);
            default:
                // An unknown name is thrown, not returned, as an unchecked ErrorValue whose
                // message ends with the given name, such as "No such error: Foo".
                throw new ErrorValue(StringUtils.fromString("No such error: " + type));
        }
    }
}
