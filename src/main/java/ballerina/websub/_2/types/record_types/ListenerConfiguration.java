/*
 * Builds the runtime record type for listener settings: a closed record of thirteen fields, each
 * backed by a default-value function. The fields are five decimals, an int, a string, and types
 * from the HTTP module and local unions. On the first call, get fills the shared static type under
 * the global type lock, adds the defaults and sets no rest type. It then passes loadAnnotations to
 * TypeInitializer, which applies annotation data and sets initialized for later fast-path calls.
 */
package ballerina.websub._2.types.record_types;

import ballerina.http._2.constants.type_ref_types.ListenerHttp1Settings;
import ballerina.http._2.constants.type_ref_types.RequestLimitConfigs;
import ballerina.http._2.constants.type_ref_types.ServerSocketConfig;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.ListenerSecureSocketOptionalType;
import ballerina.websub._2.constants.union_types.HttpVersionType;
import ballerina.websub._2.constants.union_types.StringOptionalType;
import ballerina.websub._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$gracefulStopTimeout;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$host;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$http1Settings;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$http2InitialWindowSize;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$httpVersion;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$minIdleTimeInStaleState;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$requestLimits;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$secureSocket;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$server;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$socketConfig;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$timeBetweenStaleEviction;
import ballerina.websub._2.identifiers.global_vars.$r$ListenerConfiguration$r$timeout;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime type of the ListenerConfiguration record.
 */
public class ListenerConfiguration
{
    /**
     * Read without the lock on the fast path; volatile makes the write in loadAnnotations visible
     * to other threads.
     */
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Created with no fields at class load; get fills in this same instance rather than building a
     * new one.
     */
    public static final BRecordType type = new BRecordType("ListenerConfiguration", "ListenerConfiguration", WebSubModule.module, 1L, true, 6);


    private ListenerConfiguration(
    ) {
    }

    public static void loadAnnotations()
    {
        AnnotationUtils.processAnnotations($annotation_data.data,
        type);
        // initializing is cleared only here, so it stays true from the start of the build until
        // the annotations are applied.
        initialized = true;
        initializing = false;
    }

    // Fills in the record's fields and defaults once, under the global type initialisation lock.
    public static BRecordType get(
    )
    {
        // Fast path: once loadAnnotations has run, no lock is taken.
        if (initialized)
        {
            return type;
        }

        // Lets a nested get from the thread doing the build, such as one reached through a field
        // type, return the partly built type instead of building it twice.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
        {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try
        {
            // Another thread may have finished the build while this one waited on the lock.
            if (initialized)
            {
                return type;
            }
            // Set before addFields so that re-entry from a field type's get is caught by the check
            // above.
            initializing = true;
            BRecordType new_type = type;
            LinkedHashMap fields = new LinkedHashMap();
            // Field types such as ListenerHttp1Settings and ServerSocketConfig are resolved
            // through their own get here, while this thread holds the lock.
            addFields(fields);
            new_type.setFields(fields);
            LinkedHashMap fieldDefaults = new LinkedHashMap();
            addDefaultValues(fieldDefaults);
            new_type.setDefaultValues(fieldDefaults);
            // No rest field type: only the thirteen declared fields belong to the record.
            new_type.restFieldType = null;
            // initialized is set inside loadAnnotations, not here, so until that callback runs,
            // later calls still come through the lock.
            TypeInitializer.loadTypeAnnotations(ListenerConfiguration::loadAnnotations);
        }
        finally
        {
            // Unlocked in finally so that an exception from a field type's get does not keep every
            // other type's initialisation blocked.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * All thirteen fields carry the same flags value, 274877906945L, and each has an entry in
     * addDefaultValues.
     */
    private static void addFields(LinkedHashMap fields)
    {
        fields.put("gracefulShutdownPeriod",
        new BField(PredefinedTypes.TYPE_DECIMAL, "gracefulShutdownPeriod", 274877906945L));
        fields.put("host",
        new BField(PredefinedTypes.TYPE_STRING, "host", 274877906945L));
        fields.put("http1Settings",
        new BField(ListenerHttp1Settings.get(), "http1Settings", 274877906945L));
        fields.put("secureSocket",
        new BField(ListenerSecureSocketOptionalType.get(), "secureSocket", 274877906945L));
        fields.put("httpVersion",
        new BField(HttpVersionType.get(), "httpVersion", 274877906945L));
        fields.put("timeout",
        new BField(PredefinedTypes.TYPE_DECIMAL, "timeout", 274877906945L));
        fields.put("server",
        new BField(StringOptionalType.get(), "server", 274877906945L));
        fields.put("requestLimits",
        new BField(RequestLimitConfigs.get(), "requestLimits", 274877906945L));
        fields.put("gracefulStopTimeout",
        new BField(PredefinedTypes.TYPE_DECIMAL, "gracefulStopTimeout", 274877906945L));
        fields.put("socketConfig",
        new BField(ServerSocketConfig.get(), "socketConfig", 274877906945L));
        // This is the only int field; the other numeric settings are decimal.
        fields.put("http2InitialWindowSize",
        new BField(PredefinedTypes.TYPE_INT, "http2InitialWindowSize", 274877906945L));
        fields.put("minIdleTimeInStaleState",
        new BField(PredefinedTypes.TYPE_DECIMAL, "minIdleTimeInStaleState", 274877906945L));
        fields.put("timeBetweenStaleEviction",
        new BField(PredefinedTypes.TYPE_DECIMAL, "timeBetweenStaleEviction", 274877906945L));
    }

    /**
     * There is one entry per field, thirteen in all, each the holder's functionValue.
     */
    private static void addDefaultValues(LinkedHashMap fieldDefaultMap)
    {
        fieldDefaultMap.put("server",
        $r$ListenerConfiguration$r$server.functionValue);
        fieldDefaultMap.put("gracefulStopTimeout",
        $r$ListenerConfiguration$r$gracefulStopTimeout.functionValue);
        fieldDefaultMap.put("timeout",
        $r$ListenerConfiguration$r$timeout.functionValue);
        fieldDefaultMap.put("http2InitialWindowSize",
        $r$ListenerConfiguration$r$http2InitialWindowSize.functionValue);
        fieldDefaultMap.put("socketConfig",
        $r$ListenerConfiguration$r$socketConfig.functionValue);
        fieldDefaultMap.put("requestLimits",
        $r$ListenerConfiguration$r$requestLimits.functionValue);
        fieldDefaultMap.put("httpVersion",
        $r$ListenerConfiguration$r$httpVersion.functionValue);
        fieldDefaultMap.put("minIdleTimeInStaleState",
        $r$ListenerConfiguration$r$minIdleTimeInStaleState.functionValue);
        fieldDefaultMap.put("secureSocket",
        $r$ListenerConfiguration$r$secureSocket.functionValue);
        // This default comes from the holder named with the $ListenerConfiguration_ prefix, unlike
        // the other twelve, which share the $r$ListenerConfiguration$r$ prefix.
        fieldDefaultMap.put("gracefulShutdownPeriod",
        $ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod.functionValue);
        fieldDefaultMap.put("host",
        $r$ListenerConfiguration$r$host.functionValue);
        fieldDefaultMap.put("timeBetweenStaleEviction",
        $r$ListenerConfiguration$r$timeBetweenStaleEviction.functionValue);
        fieldDefaultMap.put("http1Settings",
        $r$ListenerConfiguration$r$http1Settings.functionValue);
    }
}
