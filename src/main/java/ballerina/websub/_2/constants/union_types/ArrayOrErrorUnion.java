/*
 * Gives a shared runtime union of ByteArrayType.type and the predefined error type its members the
 * first time get() is called. The BUnionType exists from class load, but get() fills its member
 * and original member arrays under the runtime's global type lock, and two volatile flags let
 * later callers return without locking. createMembers and createOriginalMembers write the same two
 * entries in the same order.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Holds the union of byte[] and error; members are filled lazily by get().
 */
public class ArrayOrErrorUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType("", WebSubModule.module, 4, false, 0);

    private ArrayOrErrorUnion() {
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
            // Another thread may have finished building while this one waited for the lock, so the
            // flag is read again; without this the member arrays would be set a second time.
            if (initialized) {
                return unionType;
            }
            initializing = true;
            BUnionType unionType_invoker = unionType;
            {
                Type[] types = new Type[2];
                createMembers(types);
                unionType_invoker.setMemberTypes(types);
            }
            {
                Type[] types = new Type[2];
                createOriginalMembers(types);
                unionType_invoker.setOriginalMemberTypes(types);
            }
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return unionType;
        } finally {
            // Also runs after a throw during building; initialized then stays false, so a later
            // call takes the lock and builds again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Writes two slots, so the array passed in must hold at least two.
     */
    static void createMembers(Type[] types) {
        int index = 0;
        types[index++] =
                ballerina.websub._2.constants.array_types.ByteArrayType.type;
        types[index++] =
                PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] types) {
        int index = 0;
        types[index++] =
                ballerina.websub._2.constants.array_types.ByteArrayType.type;
        types[index++] =
                PredefinedTypes.TYPE_ERROR;
    }
}
