/*
 * Builds the union of SubscriberServiceConfiguration and nil once per run and returns that single
 * BUnionType to each caller. The configuration member is the reference type from type_ref_types,
 * fetched through its get(). The first get() here can therefore set up that reference type while
 * the global type-initializing lock is held.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.SubscriberServiceConfiguration;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of SubscriberServiceConfiguration and nil, the subscriber config kept for an HttpService.
 */
public class SubscriberConfigUnion {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        7,
        false,
        0L
    );


    private SubscriberConfigUnion() {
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
            if (initialized) {
                return type;
            }

            // Trace: thread A enters, sets this flag and calls
            // SubscriberServiceConfiguration.get(). If that call leads back here on thread A, the
            // check above returns this union before its members are set, which ends the cycle.
            initializing = true;

            SubscriberConfigUnion.type.setMemberTypes(createMemberTypes(new Type[2]));
            SubscriberConfigUnion.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static Type[] createMemberTypes(Type[] types) {
        types[0] = SubscriberServiceConfiguration.get();
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }

    /**
     * Builds a second, separate array with the same two entries for the original member list.
     */
    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = SubscriberServiceConfiguration.get();
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }
}
