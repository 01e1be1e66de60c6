// Stand-in for the runtime: observation hooks; nothing is observed here, so each call does nothing.
package io.ballerina.runtime.observability;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.values.ErrorValue;

public class ObserveUtils {

    private ObserveUtils() {
    }

    public static void startCallableObservation(BalEnvironment env, Object constant0, Object fileName, long line,
                                                long column, BObject client, Object constant1, Object constant2,
                                                Object constant3, Object constant4) {
    }

    public static void reportError(BalEnvironment env, ErrorValue error) {
    }

    public static void stopObservation(BalEnvironment env) {
    }

    public static void stopObservationWithError(BalEnvironment env, ErrorValue error) {
    }
}
