package ballerina.websub._2.types.object_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime descriptor of SubscriberService, the service object type a user's subscriber service
 * is attached as. It declares no fields and no methods of its own: the remote methods
 * (onSubscriptionVerification, onEventNotification, ...) belong to the user's service type.
 */
public class SubscriberService {

    /**
     * Volatile so the lock-free check in get() sees the write made by the initializing thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BObjectType subscriberServiceType = new BServiceType("SubscriberService", WebSubModule.module,
            805568512L);

    private SubscriberService() {
    }

    /**
     * Sets initialized only after annotations are processed, so the fast path never returns an
     * unannotated type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, subscriberServiceType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (SubscriberService.initialized) {
            return subscriberServiceType;
        }
        // Re-entrant call from the thread that is already initializing this type.
        if (SubscriberService.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return subscriberServiceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have finished while this one
            // waited.
            if (!SubscriberService.initialized) {
                SubscriberService.initializing = true;
                final BObjectType type = subscriberServiceType;
                // An empty map and an empty array rather than null, so code walking fields or
                // methods finds none.
                type.setFields(new LinkedHashMap<String, Field>());
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations(SubscriberService::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return subscriberServiceType;
    }
}
