/*
 * Completes, on the first call to get(), a shared runtime union of MethodNamesArray.type and the
 * HeaderNotFoundError type from the HTTP module's type classes. The member and original member
 * arrays get identical contents and are set under the global type lock, and volatile flags make
 * later calls lock-free.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayOrHeaderNotFoundUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType("", WebSubModule.module, 4, false, 0);

    private ArrayOrHeaderNotFoundUnion() {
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
            // Set before building starts so that a nested get() on this thread, reached through
            // HeaderNotFoundError.get(), returns the partly built union instead of starting over.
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
            // initialized is written before initializing is cleared, so once building succeeds no
            // reader sees both flags false.
            initialized = true;
            initializing = false;
            return unionType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * HeaderNotFoundError.get() may run that type's own lazy setup while this thread still holds
     * the global lock.
     */
    static void createMembers(Type[] types) {
        int index = 0;
        types[index++] =
                ballerina.websub._2.constants.array_types.MethodNamesArray.type;
        types[index++] =
                ballerina.http._2.constants.type_ref_types.HeaderNotFoundError.get();
    }

    static void createOriginalMembers(Type[] types) {
        int index = 0;
        types[index++] =
                ballerina.websub._2.constants.array_types.MethodNamesArray.type;
        types[index++] =
                ballerina.http._2.constants.type_ref_types.HeaderNotFoundError.get();
    }
}
