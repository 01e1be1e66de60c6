/*
 * Builds, once per run, the named reference type UnsubscriptionVerificationError and points it at
 * the error type of the same name in the error_types package. get() does this under the runtime's
 * global type-initializing lock. loadAnnotations is handed to the runtime as a callback; it
 * attaches the module's annotation data and marks the type ready.
 */
package ballerina.websub._2.constants.type_ref_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Reference type named UnsubscriptionVerificationError that points at the error type of the same name in the
 * error_types package.
 */
public class UnsubscriptionVerificationError {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Created at class load with only a name and module; its referred type stays empty until get()
     * sets it.
     */
    private static BTypeReferenceType type = new BTypeReferenceType("UnsubscriptionVerificationError", WebSubModule.module, 4, true);

    private UnsubscriptionVerificationError() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call during initialization gets the type as built so far
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, so a thread that waited here while another built the
            // type skips the setup.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.websub._2.types.error_types.UnsubscriptionVerificationError.get());

                TypeInitializer.loadTypeAnnotations(UnsubscriptionVerificationError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, type);
        // initialized is set only here, after the annotations are processed. Until this callback
        // has run, get() calls from other threads go back to the lock.
        initialized = true;
        initializing = false;
    }
}
