/*
 * Fills in the runtime descriptor of SubscriptionInitiationError on first use and returns the same
 * BErrorType every time. The build runs under the global type-initializing lock. It sets
 * CommonResponse as the detail type, records the type's own id and the module's Error id, and ends
 * by passing loadAnnotations to TypeInitializer, which marks the type ready.
 */
package ballerina.websub._2.types.error_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.CommonResponse;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Runtime descriptor of the SubscriptionInitiationError error type, built lazily on first get() under the
 * global type-initializing lock.
 */
public class SubscriptionInitiationError {

    private static volatile boolean initialized = false;
    /**
     * True from the start of the build until loadAnnotations runs; together with the lock-owner
     * check, it identifies a call made by the building thread itself.
     */
    private static volatile boolean initializing = false;
    /**
     * The one descriptor that get() mutates and returns. It is created at class load with only a
     * name and module; the detail type and ids are added later.
     */
    public static final BErrorType subscriptionInitiationErrorType = new BErrorType("SubscriptionInitiationError", WebSubModule.module);

    private SubscriptionInitiationError() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, subscriptionInitiationErrorType);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (SubscriptionInitiationError.initialized) {
            return SubscriptionInitiationError.subscriptionInitiationErrorType;
        }
        // Re-entrant call from the thread that is already initializing this type.
        if (SubscriptionInitiationError.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return SubscriptionInitiationError.subscriptionInitiationErrorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after locking, because another thread may have built the type while this
            // one waited.
            if (!SubscriptionInitiationError.initialized) {
                SubscriptionInitiationError.initializing = true;
                final BErrorType type = subscriptionInitiationErrorType;
                type.setDetailType(CommonResponse.get());
                final BTypeIdSet set = new BTypeIdSet();
                // The own name is flagged true and the module's Error false, so the type carries
                // both ids.
                set.add(WebSubModule.module, "SubscriptionInitiationError", true);
                set.add(WebSubModule.module, "Error", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(SubscriptionInitiationError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        // Reached both after a build and when the recheck under the lock finds the type already
        // built.
        return subscriptionInitiationErrorType;
    }
}
