/*
 * Builds a union of null and a map whose values are constrained by HeaderValueUnion, so a value is
 * either such a map or nil. get() fills both member lists once under the runtime's global
 * type-initializing lock, loads type annotations and hands back the same shared instance.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class MapOptionalType {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        7,
        false,
        0L
    );


    private MapOptionalType() {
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
            // Checked a second time under the lock, because a thread that waited in lock() may
            // find the build already done by another thread.
            if (initialized) {
                return type;
            }

            initializing = true;

            MapOptionalType.type.setMemberTypes(createMemberTypes(new Type[2]));
            MapOptionalType.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Creates a new BMapType on each call, so the flattened and original lists hold distinct but
     * equal map types.
     */
    static Type[] createMemberTypes(Type[] types) {
        types[0] = new BMapType(HeaderValueUnion.get(), false);
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }

    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = new BMapType(HeaderValueUnion.get(), false);
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }
}
