package ballerina.websub._2.types.record_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime record type for SubscriptionPayload, the form sent to a hub: hub.mode, hub.topic and
 * hub.callback always, hub.secret and hub.lease_seconds when subscribing, and any custom parameter
 * as a further string field.
 */
public class SubscriptionPayload {
    /**
     * Volatile so the unlocked check in get() sees a build completed on another thread.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Created empty; get() adds the five named fields and the string rest type.
     */
    public static final BRecordType recordType = new BRecordType("SubscriptionPayload", "SubscriptionPayload", WebSubModule.module, 1L, false, 6);

    private SubscriptionPayload() {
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
            initializing = true;
            BRecordType instance__subscriptionPayload = SubscriptionPayload.recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            instance__subscriptionPayload.setFields(fields);
            // Fields beyond the declared ones are accepted when they are of the rest type.
            instance__subscriptionPayload.restFieldType = PredefinedTypes.TYPE_STRING;
            // No default values are set for this record, unlike SubscriptionChangeRequest.
            TypeInitializer.loadTypeAnnotations(SubscriptionPayload::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // Keys are the dotted form names. Each map key must equal the name given to its BField.
        fields.put("hub.mode", new BField(PredefinedTypes.TYPE_STRING, "hub.mode", 274877907201L));
        fields.put("hub.topic", new BField(PredefinedTypes.TYPE_STRING, "hub.topic", 274877907201L));
        fields.put("hub.callback", new BField(PredefinedTypes.TYPE_STRING, "hub.callback", 274877907201L));
        // hub.secret and hub.lease_seconds carry a different flag value from the three hub fields
        // above them.
        fields.put("hub.secret", new BField(PredefinedTypes.TYPE_STRING, "hub.secret", 274877911041L));
        // hub.lease_seconds is a string, matching the string rest type. The int leaseSeconds of
        // SubscriptionChangeRequest does not fit here without conversion to text.
        fields.put("hub.lease_seconds", new BField(PredefinedTypes.TYPE_STRING, "hub.lease_seconds", 274877911041L));
    }
}
