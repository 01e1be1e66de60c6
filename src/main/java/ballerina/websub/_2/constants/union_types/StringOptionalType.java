/*
 * Builds the union of string and null in the http module as one shared instance. get() fills the
 * member lists once under the runtime's global type-initializing lock. StringNullArrayType reaches
 * it while building its own original member list, and the lock's reentrancy lets that nested call
 * proceed on the same thread.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOptionalType {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        HttpModule.module,
        7,
        false,
        32L
    );


    private StringOptionalType() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock because another thread may have finished the build while
            // this one waited.
            if (initialized) {
                return type;
            }

            initializing = true;

            StringOptionalType.type.setMemberTypes(createMemberTypes(new Type[2]));
            StringOptionalType.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Both lists hold the same two predefined types, string then null, so the flat and original
     * views are identical here.
     */
    static Type[] createMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }

    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }
}
