/*
 * Lazily completes a shared runtime union of the predefined boolean and error types. get() takes
 * the global type lock only until the first build finishes, sets identical member and original
 * member arrays from createMembers and createOriginalMembers, loads type annotations, and then
 * marks the union ready.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class BooleanOrErrorUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created with no members; get() fills them once, under the global type lock.
     */
    public static final BUnionType unionType = new BUnionType("", WebSubModule.module, 4, false, 32);

    private BooleanOrErrorUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // A re-entrant call from the initializing thread gets the type while it is still being built
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        // Every union class here uses this same lock, so while one thread builds a union, other
        // threads needing any union that is not yet built wait.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return unionType;
            }
            initializing = true;
            BUnionType unionType_invoker = unionType;
            {
                // Sized to the two entries createMembers writes; a shorter array would throw
                // ArrayIndexOutOfBoundsException before setMemberTypes is reached.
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
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Both entries are predefined constants, boolean first and error second; createOriginalMembers
     * writes the same pair.
     */
    static void createMembers(Type[] types) {
        int index = 0;
        types[index++] =
                PredefinedTypes.TYPE_BOOLEAN;
        types[index++] =
                PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] types) {
        int index = 0;
        types[index++] =
                PredefinedTypes.TYPE_BOOLEAN;
        types[index++] =
                PredefinedTypes.TYPE_ERROR;
    }
}
