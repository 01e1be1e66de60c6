package ballerina.websub._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Observability constant: the module of the discovery, subscribe and unsubscribe calls.
 */
public class ObservedModuleName {
    /**
     * Shared by discovery, subscribe and unsubscribe observations, so changing it renames all
     * three.
     */
    public static BString v = new BmpStringValue("ballerina/websub");

    private ObservedModuleName() {}
}
