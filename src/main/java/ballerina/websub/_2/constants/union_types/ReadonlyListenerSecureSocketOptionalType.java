/*
 * Builds a union of null and an intersection of ListenerSecureSocket with readonly, whose
 * effective type comes from _ballerina_0047http_00582_0058ListenerSecureSocket___readonly_.get().
 * ListenerSecureSocketOptionalType uses this union as its immutable type, so this get() runs from
 * within that class's build while the global type-initializing lock is held. It takes the same
 * reentrant lock again and completes its own members before returning.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.http._2.constants.type_ref_types.ListenerSecureSocket;
import ballerina.http._2.types.record_types._ballerina_0047http_00582_0058ListenerSecureSocket___readonly_;
import ballerina.websub._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyListenerSecureSocketOptionalType {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        HttpModule.module,
        7,
        false,
        32L
    );


    private ReadonlyListenerSecureSocketOptionalType() {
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
            // Re-checked after acquiring the lock, so a thread that waited does not rebuild
            // members that another thread already set.
            if (initialized) {
                return type;
            }

            initializing = true;

            ReadonlyListenerSecureSocketOptionalType.type.setMemberTypes(createMemberTypes(new Type[2]));
            ReadonlyListenerSecureSocketOptionalType.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * The intersection's constituents are the mutable ListenerSecureSocket type and readonly, and
     * the fourth argument is the type the intersection resolves to. A new intersection object is
     * built on every call.
     */
    static Type[] createMemberTypes(Type[] types) {
        types[0] = new BIntersectionType(
                "",
                HttpModule.module,
                new Type[]{
                        ListenerSecureSocket.get(),
                        PredefinedTypes.TYPE_READONLY
                },
                _ballerina_0047http_00582_0058ListenerSecureSocket___readonly_.get(),
                6,
                true);
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }

    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = new BIntersectionType(
                "",
                HttpModule.module,
                new Type[]{
                        ListenerSecureSocket.get(),
                        PredefinedTypes.TYPE_READONLY
                },
                _ballerina_0047http_00582_0058ListenerSecureSocket___readonly_.get(),
                6,
                true);
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }
}
