/*
 * Builds, once per run, a five-member union of Acknowledgement, its readonly form,
 * SubscriptionDeletedError, error and nil. get() guards setup with the runtime's global
 * type-initializing lock and a volatile initialized flag. The two create methods supply identical
 * member arrays, and type annotations are loaded only after both lists are set.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.SubscriptionDeletedError;
import ballerina.websub._2.types.record_types.Acknowledgement;
import ballerina.websub._2.types.record_types._ballerina_0047websub_00582_0058Acknowledgement___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * What a subscriber service's onEventNotification may return: an Acknowledgement (plain or
 * readonly), a SubscriptionDeletedError, any other error, or nil.
 */
public class EventNotificationResult {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        5,
        false,
        0L
    );


    private EventNotificationResult() {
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
            // Checked again after lock(), because another thread may have finished setup while
            // this one waited.
            if (initialized) {
                return type;
            }

            initializing = true;

            // The array length 5 matches the entries createMemberTypes writes, indexes 0 to 4.
            EventNotificationResult.type.setMemberTypes(createMemberTypes(new Type[5]));
            EventNotificationResult.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[5]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static Type[] createMemberTypes(Type[] types) {
        types[0] = Acknowledgement.get();
        types[1] = _ballerina_0047websub_00582_0058Acknowledgement___readonly_.get();
        // Both SubscriptionDeletedError and the built-in error type are members. The order here,
        // specific before general, is the order both member lists keep.
        types[2] = SubscriptionDeletedError.get();
        types[3] = PredefinedTypes.TYPE_ERROR;
        types[4] = PredefinedTypes.TYPE_NULL;
        return types;
    }

    /**
     * Same five entries in the same order as createMemberTypes, written into a separate array that
     * get() passes in.
     */
    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = Acknowledgement.get();
        types[1] = _ballerina_0047websub_00582_0058Acknowledgement___readonly_.get();
        types[2] = SubscriptionDeletedError.get();
        types[3] = PredefinedTypes.TYPE_ERROR;
        types[4] = PredefinedTypes.TYPE_NULL;
        return types;
    }
}
