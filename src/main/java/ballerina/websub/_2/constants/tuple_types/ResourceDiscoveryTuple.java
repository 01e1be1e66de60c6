package ballerina.websub._2.constants.tuple_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

/**
 * The [string, string] tuple type: a hub URL and a topic (the result of resource discovery, of
 * retrieveResourceDetails and the tuple form of SubscriberServiceConfiguration.target).
 */
public class ResourceDiscoveryTuple {
    /**
     * Volatile, so a thread that skips the lock sees a fully built tuple or null, never a partly
     * built one.
     */
    private static volatile BTupleType type;

    private ResourceDiscoveryTuple() {
    }

    /**
     * Builds the type once and returns the same instance on every later call.
     */
    public static BTupleType get() {
        // Fast path with no locking once the type exists.
        if (type != null) {
            return type;
        }
        // This is the global type lock, so building here waits on any other type being
        // initialized.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have built it meanwhile.
            if (type == null) {
                type = new BTupleType(new Type[]{PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING}, false);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
