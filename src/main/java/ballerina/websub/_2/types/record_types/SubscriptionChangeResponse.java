package ballerina.websub._2.types.record_types;

import ballerina.http._2.types.object_types.Response;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.identifiers.global_vars.$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub;
import ballerina.websub._2.identifiers.global_vars.$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime record type for SubscriptionChangeResponse: the hub and topic (both default to "") and
 * the whole http Response the hub sent back.
 */
public class SubscriptionChangeResponse {
    /**
     * Volatile so the unlocked check in get() sees the flag once another thread has set it.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Created empty; get() adds the three fields, the two defaults and the anydata rest type.
     */
    public static final BRecordType recordType = new BRecordType("SubscriptionChangeResponse", "SubscriptionChangeResponse", WebSubModule.module, 1L, false, 4);

    private SubscriptionChangeResponse() {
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
                return recordType;
            }
            // Set before addFields, which calls Response.get() from the http module. A same-thread
            // call back into this get() then returns early instead of rebuilding.
            initializing = true;
            BRecordType instance__subscriptionChangeResponse = SubscriptionChangeResponse.recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            instance__subscriptionChangeResponse.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            instance__subscriptionChangeResponse.setDefaultValues(defaultValues);
            // Fields beyond the declared ones are accepted when they are of the rest type.
            instance__subscriptionChangeResponse.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations(SubscriptionChangeResponse::loadAnnotations);
        } finally {
            // Unlocked in finally. A failed build leaves initialized false, so the next caller
            // retries under the lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("hub", new BField(PredefinedTypes.TYPE_STRING, "hub", 274877906945L));
        fields.put("topic", new BField(PredefinedTypes.TYPE_STRING, "topic", 274877906945L));
        // response takes the http module's Response type and has no entry in addDefaultValues,
        // unlike hub and topic.
        fields.put("response", new BField(Response.get(), "response", 274877907201L));
    }

    /**
     * Keys must match field names from addFields; each value yields the default when the field is
     * absent.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("hub", $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub.functionValue);
        defaultValues.put("topic", $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic.functionValue);
    }
}
