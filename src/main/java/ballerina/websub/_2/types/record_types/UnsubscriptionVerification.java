/*
 * Builds the runtime record type for an unsubscription verification request. It follows the same
 * lazy, lock-guarded fill as SubscriptionVerification and uses the same four hub fields and the
 * same anydata rest field. It is still a separate BRecordType instance with its own name and its
 * own initialization flags.
 */
package ballerina.websub._2.types.record_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.StringOptionalType;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class UnsubscriptionVerification {
    /**
     * Becomes true only inside loadAnnotations, after annotation data is applied.
     */
    private static volatile boolean initialized;
    /**
     * Marks an unfinished fill so that a re-entrant get() on the locking thread can return at
     * once.
     */
    private static volatile boolean initializing;

    /**
     * Empty until get() runs. The fields and rest type are attached then.
     */
    public static final BRecordType recordType = new BRecordType("UnsubscriptionVerification", "UnsubscriptionVerification", WebSubModule.module, 1L, false, 6);
    
    private UnsubscriptionVerification() {
    }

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
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock so that two threads racing past the first check do not
            // both replace the field map.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType instance__unsubscriptionVerification = UnsubscriptionVerification.recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            instance__unsubscriptionVerification.setFields(fields);
            // Allows undeclared entries whose values are anydata, matching
            // SubscriptionVerification.
            instance__unsubscriptionVerification.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations(UnsubscriptionVerification::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * Same field names, types and flags as SubscriptionVerification. The StringOptionalType.get()
     * call may run that union type's own initialization under the global lock.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("hubMode", new BField(PredefinedTypes.TYPE_STRING, "hubMode", 274877907201L));
        fields.put("hubTopic", new BField(PredefinedTypes.TYPE_STRING, "hubTopic", 274877907201L));
        fields.put("hubChallenge", new BField(PredefinedTypes.TYPE_STRING, "hubChallenge", 274877907201L));
        fields.put("hubLeaseSeconds", new BField(StringOptionalType.get(), "hubLeaseSeconds", 274877907201L));
    }
}
