/*
 * Lazily completes a shared runtime union whose flattened members are ResourceDiscoveryTuple,
 * error and nil, while its original members keep ErrorOrNil as one entry. get() builds both lists
 * once under the global type lock, loads type annotations and then sets volatile flags so later
 * calls skip the lock.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Holds the union of ResourceDiscoveryTuple, error and nil; get() fills its members on first use.
 */
public class TupleErrorOrNullUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType("", WebSubModule.module, 5, false, 0);

    private TupleErrorOrNullUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // A re-entrant call from the initializing thread gets the type while it is still being built
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return unionType;
            }
            initializing = true;
            BUnionType unionType_invoker = unionType;
            {
                // Three slots for the flattened list: tuple, error, nil.
                Type[] types = new Type[3];
                createMembers(types);
                unionType_invoker.setMemberTypes(types);
            }
            {
                // Only two slots: ErrorOrNil takes one position where the member list uses two, so
                // the lengths differ, three versus two.
                Type[] types = new Type[2];
                createOriginalMembers(types);
                unionType_invoker.setOriginalMemberTypes(types);
            }
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return unionType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Writes three entries; ResourceDiscoveryTuple.get() may run that tuple's own setup on this
     * thread first.
     */
    static void createMembers(Type[] types) {
        int index = 0;
        types[index++] =
                ballerina.websub._2.constants.tuple_types.ResourceDiscoveryTuple.get();
        types[index++] =
                PredefinedTypes.TYPE_ERROR;
        types[index++] =
                PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        int index = 0;
        types[index++] =
                ballerina.websub._2.constants.tuple_types.ResourceDiscoveryTuple.get();
        // ErrorOrNil.get() is called while this thread holds the global lock, so any lazy setup it
        // starts runs nested inside this build.
        types[index++] =
                ErrorOrNil.get();
    }
}
