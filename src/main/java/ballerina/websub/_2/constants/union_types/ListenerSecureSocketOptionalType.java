/*
 * Builds a union of the ListenerSecureSocket type and null, and attaches an immutable counterpart
 * to it. That counterpart is an intersection of this union with readonly, whose effective type is
 * the union from ReadonlyListenerSecureSocketOptionalType. get() does all of this once under the
 * runtime's global type-initializing lock and returns the shared instance.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.http._2.constants.type_ref_types.ListenerSecureSocket;
import ballerina.websub._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ListenerSecureSocketOptionalType {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        HttpModule.module,
        7,
        false,
        0L
    );


    private ListenerSecureSocketOptionalType() {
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
            if (initialized) {
                return type;
            }

            initializing = true;

            ListenerSecureSocketOptionalType.type.setMemberTypes(createMemberTypes(new Type[2]));
            ListenerSecureSocketOptionalType.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
            // This calls get() on this class from inside its own build. Because initializing is
            // already true and this thread holds the lock, that inner call returns the unfinished
            // instance at once instead of recursing, so initializing must be set before this step.
            ListenerSecureSocketOptionalType.type.setImmutableType(new BIntersectionType("", HttpModule.module,
                    new Type[]{
                            ListenerSecureSocketOptionalType.get(),
                            PredefinedTypes.TYPE_READONLY
                    },
                    ReadonlyListenerSecureSocketOptionalType.get(),
                    7,
                    true));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Slot 0 is the ListenerSecureSocket type and slot 1 is null. The caller's array must have
     * length 2.
     */
    static Type[] createMemberTypes(Type[] types) {
        types[0] = ListenerSecureSocket.get();
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }

    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = ListenerSecureSocket.get();
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }
}
