/*
 * Builds the union of the ServiceArray type and nil once, on first use, and returns that same
 * BUnionType to every caller. get() returns at once when initialized is set. It returns the
 * half-built union to the thread already building it. Otherwise it takes the runtime's global
 * type-initializing lock, fills the member and original member lists, and loads type annotations.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.array_types.ServiceArray;
import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of HttpService[] and nil: the services attached to a listener, nil when there are none.
 */
public class AttachedServicesType {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Public and final, so callers get the same object before, during and after setup; get()
     * attaches the members to it later.
     */
    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        1,
        false,
        0L
    );


    private AttachedServicesType() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // Hands the half-built union to the same thread during setup, which ends cycles through
        // the member types.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, so a thread that waited while another finished setup
            // returns at once and does not rebuild the members.
            if (initialized) {
                return type;
            }

            initializing = true;

            AttachedServicesType.type.setMemberTypes(createMemberTypes(new Type[2]));
            AttachedServicesType.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static Type[] createMemberTypes(Type[] types) {
        // Read as a static field rather than through a get() call, so filling this slot calls no
        // get() method of the array type.
        types[0] = ServiceArray.type;
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }

    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = ServiceArray.type;
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }
}
