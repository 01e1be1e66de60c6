/*
 * Builds the runtime record type for client settings: eleven fields, most typed by records from
 * the HTTP module, with default-value functions for five of them. The static type object is
 * created at class load with no fields. get fills the fields, the defaults and the null rest type
 * into that same object under the global lock. loadAnnotations, passed to TypeInitializer, then
 * applies annotation data and sets initialized.
 */
package ballerina.websub._2.types.record_types;

import ballerina.http._2.constants.type_ref_types.CircuitBreakerConfig;
import ballerina.http._2.constants.type_ref_types.ClientAuthConfig;
import ballerina.http._2.constants.type_ref_types.ClientHttp1Settings;
import ballerina.http._2.constants.type_ref_types.ClientHttp2Settings;
import ballerina.http._2.constants.type_ref_types.ClientSecureSocket;
import ballerina.http._2.constants.type_ref_types.FollowRedirects;
import ballerina.http._2.constants.type_ref_types.PoolConfiguration;
import ballerina.http._2.constants.type_ref_types.ResponseLimitConfigs;
import ballerina.http._2.constants.type_ref_types.RetryConfig;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.HttpVersionType;
import ballerina.websub._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$http1Settings;
import ballerina.websub._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$http2Settings;
import ballerina.websub._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$httpVersion;
import ballerina.websub._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$responseLimits;
import ballerina.websub._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$timeout;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime type of the ClientConfiguration record.
 */
public class ClientConfiguration
{
    /**
     * Set only by loadAnnotations; until then get takes the locked path on each call.
     */
    private static volatile boolean initialized = false;

    /**
     * Stays true from the start of the field build until loadAnnotations runs. Together with the
     * lock-ownership check in get, it separates a re-entrant call on the building thread from a
     * call by another thread.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("ClientConfiguration", "ClientConfiguration", WebSubModule.module, 1L, true, 6);


    private ClientConfiguration(
    ) {
    }

    public static void loadAnnotations()
    {
        // Annotation data is applied before the volatile initialized flag is written. So a caller
        // on another thread that reads initialized as true also sees the annotations.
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

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
        {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try
        {
            // Checked again after locking because another thread may have completed the build
            // while this one waited.
            if (initialized)
            {
                return type;
            }
            initializing = true;
            // new_type is the same object as type, so any reference handed out earlier, including
            // a half-built one, sees the fields once they are set.
            BRecordType new_type = type;
            LinkedHashMap fields = new LinkedHashMap();
            // Each field type's get may initialise that type in turn, on this thread, while the
            // lock is held.
            addFields(fields);
            new_type.setFields(fields);
            LinkedHashMap fieldDefaults = new LinkedHashMap();
            addDefaultValues(fieldDefaults);
            new_type.setDefaultValues(fieldDefaults);
            new_type.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(ClientConfiguration::loadAnnotations);
        }
        finally
        {
            // Released in finally so that a failure while building fields does not leave the
            // global lock held against every other type.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields)
    {
        fields.put("httpVersion",
        new BField(HttpVersionType.get(), "httpVersion", 274877906945L));
        fields.put("http1Settings",
        new BField(ClientHttp1Settings.get(), "http1Settings", 274877906945L));
        fields.put("http2Settings",
        new BField(ClientHttp2Settings.get(), "http2Settings", 274877906945L));
        fields.put("timeout",
        new BField(PredefinedTypes.TYPE_DECIMAL, "timeout", 274877906945L));
        fields.put("followRedirects",
        new BField(FollowRedirects.get(), "followRedirects", 274877911041L));
        fields.put("poolConfig",
        new BField(PoolConfiguration.get(), "poolConfig", 274877911041L));
        fields.put("auth",
        new BField(ClientAuthConfig.get(), "auth", 274877911041L));
        fields.put("retryConfig",
        new BField(RetryConfig.get(), "retryConfig", 274877911041L));
        fields.put("responseLimits",
        new BField(ResponseLimitConfigs.get(), "responseLimits", 274877906945L));
        fields.put("secureSocket",
        new BField(ClientSecureSocket.get(), "secureSocket", 274877911041L));
        fields.put("circuitBreaker",
        new BField(CircuitBreakerConfig.get(), "circuitBreaker", 274877911041L));
    }

    /**
     * Holds defaults for five of the eleven fields, keyed by field name; followRedirects,
     * poolConfig, auth, retryConfig, secureSocket and circuitBreaker get no entry. In addFields,
     * each of the five with a default carries flags 274877906945L, while the six without one carry
     * 274877911041L.
     */
    private static void addDefaultValues(LinkedHashMap fieldDefaultMap)
    {
        fieldDefaultMap.put("responseLimits",
        $ClientConfiguration_$r$ClientConfiguration$r$responseLimits.functionValue);
        fieldDefaultMap.put("httpVersion",
        $ClientConfiguration_$r$ClientConfiguration$r$httpVersion.functionValue);
        fieldDefaultMap.put("http2Settings",
        $ClientConfiguration_$r$ClientConfiguration$r$http2Settings.functionValue);
        fieldDefaultMap.put("timeout",
        $ClientConfiguration_$r$ClientConfiguration$r$timeout.functionValue);
        fieldDefaultMap.put("http1Settings",
        $ClientConfiguration_$r$ClientConfiguration$r$http1Settings.functionValue);
    }
}
