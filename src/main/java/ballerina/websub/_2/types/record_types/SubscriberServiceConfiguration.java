/*
 * Builds the runtime record type for the subscriber service configuration. A single shared
 * BRecordType is created at class load with only its name and module, and its field map,
 * default-value map and empty rest-field setting are attached on the first call to get(). get()
 * takes the runtime's global type-initialization lock and checks again after acquiring it. A
 * thread that already holds the lock while the fill is under way gets the partly built instance
 * back, so a nested get() reached through a field type does not start the fill again. Annotations
 * are applied last through loadAnnotations, and only that step sets initialized.
 */
package ballerina.websub._2.types.record_types;

import ballerina.websub._2.constants.array_types.ByteArrayType;
import ballerina.websub._2.constants.array_types.ReadonlyByteArrayType;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.StringOrWebSubTupleType;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;
import ballerina.websub._2.identifiers.global_vars.SubscriberServiceConfigurationAppendServicePath;
import ballerina.websub._2.identifiers.global_vars.SubscriberServiceConfigurationServicePath;
import ballerina.websub._2.identifiers.global_vars.SubscriberServiceConfigurationUnsubscribeOnShutdown;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SubscriberServiceConfiguration {
    /**
     * Set only by loadAnnotations. It is volatile so the unlocked check at the top of get() sees
     * the value written under the lock.
     */
    private static volatile boolean initialized;
    /**
     * True from the start of the fill until loadAnnotations runs, which lets a re-entrant get() on
     * the locking thread return early.
     */
    private static volatile boolean initializing;

    /**
     * Holds no fields at construction, so code that reads this constant directly before get() has
     * run sees an unfilled type.
     */
    public static final BRecordType recordType = new BRecordType("SubscriberServiceConfiguration", "SubscriberServiceConfiguration", WebSubModule.module, 1L, true, 6);
    
    private SubscriberServiceConfiguration() {
    }

    /**
     * Passed to TypeInitializer.loadTypeAnnotations at the end of get(). Annotation data is
     * applied before the flags change, so initialized is never true for a type without
     * annotations.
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
        // Both conditions are needed. A thread that does not hold the lock must wait below rather
        // than receive a half-filled type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again because another thread may have finished the fill while this one was
            // blocked on lock().
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType instance__subscriberServiceConfiguration = SubscriberServiceConfiguration.recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            instance__subscriberServiceConfiguration.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            instance__subscriberServiceConfiguration.setDefaultValues(defaultValues);
            // No rest-field type is set here, unlike the verification records, which use anydata.
            instance__subscriberServiceConfiguration.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(SubscriberServiceConfiguration::loadAnnotations);
        } finally {
            // Runs on every path, including the early return inside the try, so the global lock is
            // always released.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * LinkedHashMap keeps the fields in insertion order. Field types are fetched through other
     * holders' get() calls, which may take the same global lock again on this thread.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("target", new BField(StringOrWebSubTupleType.get(), "target", 274877911041L));
        fields.put("leaseSeconds", new BField(PredefinedTypes.TYPE_INT, "leaseSeconds", 274877911041L));
        fields.put("callback", new BField(PredefinedTypes.TYPE_STRING, "callback", 274877911041L));
        fields.put("secret", new BField(PredefinedTypes.TYPE_STRING, "secret", 274877911041L));
        // This field and unsubscribeOnShutdown use a different flag value from the other fields.
        // Along with servicePath, they are the three fields that receive defaults in
        // addDefaultValues.
        fields.put("appendServicePath", new BField(PredefinedTypes.TYPE_BOOLEAN, "appendServicePath", 274877906945L));
        fields.put("unsubscribeOnShutdown", new BField(PredefinedTypes.TYPE_BOOLEAN, "unsubscribeOnShutdown", 274877906945L));
        fields.put("httpConfig", new BField(ballerina.websub._2.constants.type_ref_types.ClientConfiguration.get(), "httpConfig", 274877911041L));
        fields.put("discoveryConfig", new BField($anonType$discoveryConfig$SubscriberServiceConfiguration$_0.get(), "discoveryConfig", 274877911041L));
        // A separate BMapType of string is built for each map field, so customParams and
        // customHeaders do not share a type instance.
        fields.put("customParams", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false), "customParams", 274877911041L));
        fields.put("customHeaders", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false), "customHeaders", 274877911041L));
        // servicePath is a read-only intersection whose effective type is ReadonlyByteArrayType,
        // so its value cannot be changed after construction.
        fields.put("servicePath", new BField(new BIntersectionType("", WebSubModule.module, new Type[]{ByteArrayType.type, PredefinedTypes.TYPE_READONLY}, ReadonlyByteArrayType.type, 6, true), "servicePath", 274877906977L));
    }

    /**
     * Each key must match a field name in addFields. The values are function values held by the
     * global-variable classes, not plain constants.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("appendServicePath", SubscriberServiceConfigurationAppendServicePath.functionValue);
        defaultValues.put("servicePath", SubscriberServiceConfigurationServicePath.functionValue);
        defaultValues.put("unsubscribeOnShutdown", SubscriberServiceConfigurationUnsubscribeOnShutdown.functionValue);
    }
}
