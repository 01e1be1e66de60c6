package ballerina.websub._2.constants.type_ref_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Reference type named SubscriptionChangeResponse that points at the record type of the same name in the
 * record_types package.
 */
public class SubscriptionChangeResponse {

    /**
     * Volatile so a thread that sees true on the unlocked fast path also sees every write made
     * before it was set, including the referred type and annotations.
     */
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Created at class load with no referred type, so the record type can refer back to this one
     * while it is still being built.
     */
    private static BTypeReferenceType type = new BTypeReferenceType("SubscriptionChangeResponse", WebSubModule.module, 4, false);

    private SubscriptionChangeResponse() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call during initialization gets the type as built so far
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        // The flags above are read without the lock, and holding it keeps initialization to one
        // thread at a time.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have finished initialization while this one waited for the lock.
            if (!initialized) {
                initializing = true;
                // Calls the record type's own get() while this thread holds the global lock, so any
                // call back into this get() takes the re-entrant path above.
                type.setReferredType(ballerina.websub._2.types.record_types.SubscriptionChangeResponse.get());

                TypeInitializer.loadTypeAnnotations(SubscriptionChangeResponse::loadAnnotations);
            }
        } finally {
            // Released even if initialization throws, in which case initialized stays false and a
            // later call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, type);
        // Set only after annotations are processed, so the unlocked fast path never returns a type
        // missing them.
        initialized = true;
        initializing = false;
    }
}
