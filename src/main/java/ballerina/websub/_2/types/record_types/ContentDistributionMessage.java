/*
 * Builds the runtime record type for a distributed content message. It has optional headers and
 * content type, each with a default-value function, a content field, and rest fields of type
 * anydata. get fills the static type in place under the global type lock and passes
 * loadAnnotations to TypeInitializer, which marks the type done.
 */
package ballerina.websub._2.types.record_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.JsonLikeUnionType;
import ballerina.websub._2.constants.union_types.MapOptionalType;
import ballerina.websub._2.constants.union_types.StringOptionalType;
import ballerina.websub._2.identifiers.global_vars.$ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType;
import ballerina.websub._2.identifiers.global_vars.$ContentDistributionMessage_$r$ContentDistributionMessage$r$headers;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime type of the open ContentDistributionMessage record; extra fields are anydata.
 */
public class ContentDistributionMessage
{
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * The false argument goes with the open form: get sets restFieldType to anydata rather than
     * null.
     */
    public static final BRecordType type = new BRecordType("ContentDistributionMessage", "ContentDistributionMessage", WebSubModule.module, 1L, false, 6);


    private ContentDistributionMessage(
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
        if (initialized)
        {
            return type;
        }

        // A re-entrant call during the build on the same thread, such as one from a field type's
        // get, returns the partly filled type.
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
            // Fields not named in addFields are allowed here and must be anydata, whereas the
            // closed records in this package set null instead.
            new_type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations(ContentDistributionMessage::loadAnnotations);
        }
        finally
        {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields)
    {
        fields.put("headers",
        new BField(MapOptionalType.get(), "headers", 274877906945L));
        fields.put("contentType",
        new BField(StringOptionalType.get(), "contentType", 274877906945L));
        // content is the only field with flags 274877907201L and the only one with no entry in
        // addDefaultValues.
        fields.put("content",
        new BField(JsonLikeUnionType.get(), "content", 274877907201L));
    }

    /**
     * Keys must be names from addFields. The stored value is each holder's functionValue object
     * itself, looked up by field name.
     */
    private static void addDefaultValues(LinkedHashMap fieldDefaultMap)
    {
        fieldDefaultMap.put("headers",
        $ContentDistributionMessage_$r$ContentDistributionMessage$r$headers.functionValue);
        fieldDefaultMap.put("contentType",
        $ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType.functionValue);
    }
}
