/*
 * Lazily completes a shared runtime union of the HTTP module's Response object type and the
 * predefined error type. The first get() builds both member arrays under the global type lock and
 * loads type annotations; afterwards the volatile initialized flag lets every call return the same
 * union without locking.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ResponseOrErrorUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType("", WebSubModule.module, 0, false, 0);

    private ResponseOrErrorUnion() {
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
                // Each block uses a fresh array, so the member and original member lists are
                // separate arrays even though their contents match.
                Type[] types = new Type[2];
                createMembers(types);
                unionType_invoker.setMemberTypes(types);
            }
            {
                Type[] types = new Type[2];
                createOriginalMembers(types);
                unionType_invoker.setOriginalMemberTypes(types);
            }
            // Runs only after both arrays are set, so annotation loading never sees this union
            // without members.
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return unionType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] types) {
        int index = 0;
        // Response.get() may build the Response type first, on this thread and under the lock it
        // already holds.
        types[index++] =
                ballerina.http._2.types.object_types.Response.get();
        types[index++] =
                PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] types) {
        int index = 0;
        types[index++] =
                ballerina.http._2.types.object_types.Response.get();
        types[index++] =
                PredefinedTypes.TYPE_ERROR;
    }
}
