/*
 * Builds a union of string and the ResourceDiscoveryTuple tuple type as one shared instance. get()
 * fills both member lists once under the runtime's global type-initializing lock, calling
 * ResourceDiscoveryTuple.get() while it holds that lock. It then loads type annotations and sets
 * initialized before clearing initializing.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.tuple_types.ResourceDiscoveryTuple;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrWebSubTupleType {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        6,
        false,
        0L
    );


    private StringOrWebSubTupleType() {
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

            StringOrWebSubTupleType.type.setMemberTypes(createMemberTypes(new Type[2]));
            StringOrWebSubTupleType.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * String goes in slot 0 and the tuple in slot 1. The original list repeats the same order, so
     * the flat and original views match.
     */
    static Type[] createMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = ResourceDiscoveryTuple.get();
        return types;
    }

    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = ResourceDiscoveryTuple.get();
        return types;
    }
}
