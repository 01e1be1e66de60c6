/*
 * Builds the runtime record type for a closed record of five query parameters. Four are typed as
 * string, and hubLeaseSeconds, typed by StringOptionalType, is the only one with a default-value
 * function. get fills the fields and that default into the static type once under the global type
 * lock. loadAnnotations, passed to TypeInitializer, then applies annotation data and marks the
 * type initialized.
 */
package ballerina.websub._2.types.record_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.StringOptionalType;
import ballerina.websub._2.identifiers.global_vars.$RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime type of the RequestQueryParams record.
 */
public class RequestQueryParams
{
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * The fourth argument here is 0L, where the other record types in this package pass 1L or
     * 2049L. The true argument goes with the null rest type set in get.
     */
    public static final BRecordType type = new BRecordType("RequestQueryParams", "RequestQueryParams", WebSubModule.module, 0L, true, 6);


    private RequestQueryParams(
    ) {
    }

    public static void loadAnnotations()
    {
        AnnotationUtils.processAnnotations($annotation_data.data,
        type);
        initialized = true;
        initializing = false;
    }

    // Fills in the record's fields and defaults once, under the global type initialisation lock.
    public static BRecordType get(
    )
    {
        // This unlocked fast path is taken only after loadAnnotations has set initialized.
        if (initialized)
        {
            return type;
        }

        // A nested call on the building thread returns the type while its fields are still being
        // set, which keeps a cycle of field types from recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
        {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try
        {
            if (initialized)
            {
                return type;
            }
            initializing = true;
            BRecordType new_type = type;
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            new_type.setFields(fields);
            LinkedHashMap fieldDefaults = new LinkedHashMap();
            addDefaultValues(fieldDefaults);
            new_type.setDefaultValues(fieldDefaults);
            // Null rest type: query parameters other than the five declared fields are not part of
            // this record type.
            new_type.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(RequestQueryParams::loadAnnotations);
        }
        finally
        {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields)
    {
        fields.put("hubMode",
        new BField(PredefinedTypes.TYPE_STRING, "hubMode", 274877911041L));
        fields.put("hubTopic",
        new BField(PredefinedTypes.TYPE_STRING, "hubTopic", 274877911041L));
        fields.put("hubChallenge",
        new BField(PredefinedTypes.TYPE_STRING, "hubChallenge", 274877911041L));
        // hubLeaseSeconds has flags 274877906945L and a default; the other four share
        // 274877911041L and have none.
        fields.put("hubLeaseSeconds",
        new BField(StringOptionalType.get(), "hubLeaseSeconds", 274877906945L));
        fields.put("hubReason",
        new BField(PredefinedTypes.TYPE_STRING, "hubReason", 274877911041L));
    }

    private static void addDefaultValues(LinkedHashMap fieldDefaultMap)
    {
        fieldDefaultMap.put("hubLeaseSeconds",
        $RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds.functionValue);
    }
}
