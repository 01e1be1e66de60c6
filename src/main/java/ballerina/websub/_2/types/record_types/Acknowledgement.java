package ballerina.websub._2.types.record_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.HeaderValueUnion;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime record type for Acknowledgement: optional headers and body, open to further anydata
 * fields.
 */
public class Acknowledgement {
    /**
     * Volatile so the unlocked read at the start of get() sees the writes made under the lock.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BRecordType recordType = new BRecordType("Acknowledgement", "Acknowledgement", WebSubModule.module, 1L, false, 6);

    private Acknowledgement() {
    }

    /**
     * Marks the type ready only after annotations are processed, so readers that see initialized
     * find a complete type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, recordType);
        initialized = true;
        initializing = false;
    }

    // Lazily fills in the record type under the global type-initialization lock.
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Same-thread re-entry during setup returns the partly built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have finished meanwhile.
            if (initialized) {
                // The finally block still releases the lock on this early return.
                return recordType;
            }
            // Set before the field types are resolved, so a nested get() of this type on this
            // thread returns the partial type.
            initializing = true;
            BRecordType instance__acknowledgement = Acknowledgement.recordType;
            // A LinkedHashMap keeps the fields in insertion order: headers, then body.
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            instance__acknowledgement.setFields(fields);
            // Fields beyond the declared ones are accepted when they are of the rest type.
            instance__acknowledgement.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations(Acknowledgement::loadAnnotations);
        } finally {
            // Released in finally, so a failing build does not leave other threads blocked on the
            // lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // Resolved while this thread holds the lock with initializing true, so any path back to
        // this type returns early.
        fields.put("headers", new BField(new BMapType(HeaderValueUnion.get(), false), "headers", 274877911041L));
        fields.put("body", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false), "body", 274877911041L));
    }
}
