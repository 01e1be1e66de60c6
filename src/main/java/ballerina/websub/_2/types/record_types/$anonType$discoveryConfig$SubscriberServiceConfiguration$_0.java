/*
 * Describes, as a Ballerina runtime record type, a closed record with three optional fields: two
 * header values and an HTTP client configuration. get builds the field map into the shared static
 * type on first use while holding the global type lock. It then hands annotation loading to
 * TypeInitializer, whose callback loadAnnotations marks the type finished.
 */
package ballerina.websub._2.types.record_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.HeaderValueUnion;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime type of the anonymous closed record used for the discovery configuration.
 */
public class $anonType$discoveryConfig$SubscriberServiceConfiguration$_0
{
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * The descriptor string gives the record's source form. The true argument goes with get
     * setting restFieldType to null, so no undeclared fields are accepted.
     */
    public static final BRecordType type = new BRecordType("record {| (string|string[]) accept?; (string|string[]) acceptLanguage?; ballerina/websub:2.15.0:ClientConfiguration httpConfig?; |}", "$anonType$discoveryConfig$SubscriberServiceConfiguration$_0", WebSubModule.module, 2049L, true, 6);


    private $anonType$discoveryConfig$SubscriberServiceConfiguration$_0(
    ) {
    }

    public static void loadAnnotations()
    {
        AnnotationUtils.processAnnotations($annotation_data.data,
        type);
        initialized = true;
        initializing = false;
    }

    // Fills in the record's fields once, under the global type initialisation lock.
    public static BRecordType get(
    )
    {
        if (initialized)
        {
            return type;
        }

        // If a field type's get leads back here on the same thread, it receives this half-built
        // instance instead of running addFields again.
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
            new_type.restFieldType = null;
            TypeInitializer.loadTypeAnnotations($anonType$discoveryConfig$SubscriberServiceConfiguration$_0::loadAnnotations);
        }
        finally
        {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields)
    {
        fields.put("accept",
        new BField(HeaderValueUnion.get(), "accept", 274877911041L));
        fields.put("acceptLanguage",
        new BField(HeaderValueUnion.get(), "acceptLanguage", 274877911041L));
        // httpConfig names the type_ref_types ClientConfiguration in full because the simple name
        // would resolve to the record_types class of that name in this same package.
        fields.put("httpConfig",
        new BField(ballerina.websub._2.constants.type_ref_types.ClientConfiguration.get(), "httpConfig", 274877911041L));
    }
}
