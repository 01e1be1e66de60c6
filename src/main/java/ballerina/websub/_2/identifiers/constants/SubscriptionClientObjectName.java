package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the object name of the subscribe and unsubscribe calls.
 */
public class SubscriptionClientObjectName {
    /**
     * One shared instance: subscribe and unsubscribe observations both report this object name.
     */
    public static BString v = new BmpStringValue("SubscriptionClient");

    private SubscriptionClientObjectName() {}
}
