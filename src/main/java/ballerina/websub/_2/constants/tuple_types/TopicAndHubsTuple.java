package ballerina.websub._2.constants.tuple_types;

import ballerina.websub._2.constants.array_types.MethodNamesArray;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

/**
 * The [string, string[]] tuple type: a topic and the hub URLs advertised for it.
 */
public class TopicAndHubsTuple {
    /**
     * Volatile, so a thread that skips the lock sees a fully built tuple or null.
     */
    private static volatile BTupleType type;

    private TopicAndHubsTuple() {
    }

    /**
     * Builds the type once and returns the same instance on every later call.
     */
    public static BTupleType get() {
        if (type != null) {
            return type;
        }
        // This is the global type lock, so building here waits on any other type being
        // initialized.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have built it meanwhile.
            if (type == null) {
                // The second member reuses the shared string[] type from MethodNamesArray.
                type = new BTupleType(new Type[]{PredefinedTypes.TYPE_STRING, MethodNamesArray.type}, false);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
