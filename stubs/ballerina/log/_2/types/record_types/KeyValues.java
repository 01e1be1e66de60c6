/*
 * Stand-in for the log module's KeyValues record type: an open record of anydata values.
 */
package ballerina.log._2.types.record_types;

import ballerina.log._2.natives;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;

public class KeyValues {

    private static volatile boolean initialized = false;

    private static final BRecordType type = new BRecordType("KeyValues", "KeyValues", natives.MODULE, 0L, false, 6);

    private KeyValues() {
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                initialized = true;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
