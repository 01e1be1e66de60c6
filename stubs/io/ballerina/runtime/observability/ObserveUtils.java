// Stand-in for the runtime: observation hooks; nothing is observed here, so each call does nothing.
package io.ballerina.runtime.observability;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.values.ErrorValue;

public class ObserveUtils {

    private ObserveUtils() {
    }

    /**
     * The runtime starts and ends spans and metrics here when observability is on.
     */
    public static void startCallableObservation(BalEnvironment env, Object moduleName, Object fileName, long line,
                                                long column, BObject client, Object objectName, Object functionName,
                                                Object clientField, Object action) {
    }

    public static void reportError(BalEnvironment env, ErrorValue error) {
    }

    public static void stopObservation(BalEnvironment env) {
    }

    public static void stopObservationWithError(BalEnvironment env, ErrorValue error) {
    }
}
