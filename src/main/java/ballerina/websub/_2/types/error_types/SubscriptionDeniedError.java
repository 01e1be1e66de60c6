/*
 * Lazily completes the runtime descriptor of SubscriptionDeniedError. The first get() takes the
 * global type-initializing lock, sets CommonResponse as the detail type, records the type ids and
 * passes loadAnnotations to TypeInitializer. Later calls take the volatile fast path and return
 * the same BErrorType object.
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
 * Runtime descriptor of the SubscriptionDeniedError error type, built lazily on first get() under the
 * global type-initializing lock.
 */
public class SubscriptionDeniedError {

    /**
     * Written in loadAnnotations and read by get() outside the lock, which is why it is volatile.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BErrorType subscriptionDeniedErrorType = new BErrorType("SubscriptionDeniedError", WebSubModule.module);

    private SubscriptionDeniedError() {
    }

    /**
     * Registered through TypeInitializer.loadTypeAnnotations. Annotation processing and setting
     * initialized happen together here, so the type is reported ready only after this runs.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, subscriptionDeniedErrorType);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (SubscriptionDeniedError.initialized) {
            return SubscriptionDeniedError.subscriptionDeniedErrorType;
        }
        // Re-entrant call from the thread that is already initializing this type.
        if (SubscriptionDeniedError.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Lets the thread doing the build re-enter get() and take the partly built type rather
            // than start the build again.
            return SubscriptionDeniedError.subscriptionDeniedErrorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!SubscriptionDeniedError.initialized) {
                SubscriptionDeniedError.initializing = true;
                final BErrorType type = subscriptionDeniedErrorType;
                // CommonResponse.get() runs while the global lock is held, so any type it builds
                // in turn is set up under the same lock.
                type.setDetailType(CommonResponse.get());
                final BTypeIdSet set = new BTypeIdSet();
                set.add(WebSubModule.module, "SubscriptionDeniedError", true);
                set.add(WebSubModule.module, "Error", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(SubscriptionDeniedError::loadAnnotations);
            }
        } finally {
            // Sits in finally so the lock is released even if a nested get() or annotation loading
            // throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return subscriptionDeniedErrorType;
    }
}
