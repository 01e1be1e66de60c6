/*
 * Builds the runtime record type for SubscriptionChangeRequest on the first get(), filling one
 * shared BRecordType in a fixed order: declared fields, then the default producers for some of
 * them, then the anydata rest type, then annotation processing through TypeInitializer. The ready
 * flag is set only by loadAnnotations. Callers that arrive earlier either wait on the global lock
 * or, when the building thread re-enters, receive the partly filled type.
 */
package ballerina.websub._2.types.record_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.HeaderValueUnion;
import ballerina.websub._2.identifiers.global_vars.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback;
import ballerina.websub._2.identifiers.global_vars.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds;
import ballerina.websub._2.identifiers.global_vars.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret;
import ballerina.websub._2.identifiers.global_vars.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime record type for SubscriptionChangeRequest, what a subscription or unsubscription sends
 * to the hub. topic, callback and secret default to "", leaseSeconds to 0.
 */
public class SubscriptionChangeRequest {
    /**
     * Volatile because get() reads it before taking the lock; it turns true only once
     * loadAnnotations has run.
     */
    private static volatile boolean initialized;
    /**
     * True from the start of a build until loadAnnotations; with the lock-owner check, it lets the
     * building thread re-enter get() safely.
     */
    private static volatile boolean initializing;

    /**
     * The single descriptor every get() returns. It exists from class load, but its fields,
     * defaults and rest type are empty until get() fills them.
     */
    public static final BRecordType recordType = new BRecordType("SubscriptionChangeRequest", "SubscriptionChangeRequest", WebSubModule.module, 1L, false, 6);

    private SubscriptionChangeRequest() {
    }

    /**
     * Handed to TypeInitializer.loadTypeAnnotations by get(); this is the only place that marks
     * the record type ready.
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
        // Returns the incomplete type when the building thread calls back in, for instance if a
        // type reached from addFields refers back to this record, instead of running the build
        // twice.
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
            BRecordType instance__subscriptionChangeRequest = SubscriptionChangeRequest.recordType;
            // Insertion order is kept, so the record's fields stay in the order addFields puts
            // them: topic, callback, leaseSeconds, secret, customParams, customHeaders.
            LinkedHashMap fields = new LinkedHashMap<>();
            // Fields are set before the defaults are attached, so every default key already names
            // a declared field.
            addFields(fields);
            instance__subscriptionChangeRequest.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            instance__subscriptionChangeRequest.setDefaultValues(defaultValues);
            // Fields beyond the declared ones are accepted when they are of the rest type.
            instance__subscriptionChangeRequest.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations(SubscriptionChangeRequest::loadAnnotations);
        } finally {
            // In finally so a failure in a nested get(), such as HeaderValueUnion.get(), does not
            // leave the global lock held for every thread.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        // Returns the same object on every path; it is complete only once initialized is true.
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // The first four fields share one flag value and have defaults; customParams and
        // customHeaders are map-typed, share another flag value, and have no default.
        fields.put("topic", new BField(PredefinedTypes.TYPE_STRING, "topic", 274877906945L));
        fields.put("callback", new BField(PredefinedTypes.TYPE_STRING, "callback", 274877906945L));
        fields.put("leaseSeconds", new BField(PredefinedTypes.TYPE_INT, "leaseSeconds", 274877906945L));
        fields.put("secret", new BField(PredefinedTypes.TYPE_STRING, "secret", 274877906945L));
        fields.put("customParams", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false), "customParams", 274877911041L));
        // HeaderValueUnion.get() is resolved here, during the build and while the global lock is
        // held.
        fields.put("customHeaders", new BField(new BMapType(HeaderValueUnion.get(), false), "customHeaders", 274877911041L));
    }

    /**
     * Keys must match field names from addFields; each value yields the default when the field is
     * absent.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Only topic, callback, leaseSeconds and secret get entries; customParams and
        // customHeaders are left out of this map.
        defaultValues.put("topic", $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic.functionValue);
        defaultValues.put("callback", $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback.functionValue);
        defaultValues.put("leaseSeconds", $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds.functionValue);
        defaultValues.put("secret", $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret.functionValue);
    }
}
