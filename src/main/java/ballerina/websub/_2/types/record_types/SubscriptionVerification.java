/*
 * Builds the runtime record type for a subscription verification request. The type is created
 * empty at class load and filled on the first get() under the global type-initialization lock:
 * four hub fields are added and anydata is set as the rest-field type. Unlike
 * SubscriberServiceConfiguration, no default-value map is attached.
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

public class SubscriptionVerification {
    /**
     * Set by loadAnnotations once annotation data has been applied, and read without the lock on
     * the fast path of get().
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Created with its name and module only. Fields are added by get().
     */
    public static final BRecordType recordType = new BRecordType("SubscriptionVerification", "SubscriptionVerification", WebSubModule.module, 1L, false, 6);
    
    private SubscriptionVerification() {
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
        // Lets a nested lookup on the thread that is running the fill return the partly built type
        // instead of starting the fill again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType instance__subscriptionVerification = SubscriptionVerification.recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            instance__subscriptionVerification.setFields(fields);
            // Anydata as the rest-field type lets the record carry entries beyond the four
            // declared hub fields.
            instance__subscriptionVerification.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations(SubscriptionVerification::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * All four fields share the same flag value. hubLeaseSeconds is the only field whose type
     * comes from another holder's get(), so filling this type can reach that holder's
     * initialization.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("hubMode", new BField(PredefinedTypes.TYPE_STRING, "hubMode", 274877907201L));
        fields.put("hubTopic", new BField(PredefinedTypes.TYPE_STRING, "hubTopic", 274877907201L));
        fields.put("hubChallenge", new BField(PredefinedTypes.TYPE_STRING, "hubChallenge", 274877907201L));
        fields.put("hubLeaseSeconds", new BField(StringOptionalType.get(), "hubLeaseSeconds", 274877907201L));
    }
}
