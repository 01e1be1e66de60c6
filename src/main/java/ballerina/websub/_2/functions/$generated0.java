/*
 * Supplies default values, one static method per value, each taking the current Strand and
 * returning a Ballerina runtime value. Some return constants directly: false, decimals, empty
 * strings, zero, null and an empty read-only byte array. Others call default-value functions held
 * in the imported http global variables through `.v.function.apply(new Object[]{__strand})`. They
 * then pass the result through, convert it with TypeChecker, or gather several results into
 * key-value entries and instantiate a record from a typedesc. The methods share no mutable state
 * and none calls another, so they can be called in any order.
 */
package ballerina.websub._2.functions;

import ballerina.http._2.identifiers.global_vars.$ClientHttp1Settings_$r$ClientHttp1Settings$r$chunking;
import ballerina.http._2.identifiers.global_vars.$ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive;
import ballerina.http._2.identifiers.global_vars.$ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy;
import ballerina.http._2.identifiers.global_vars.$ClientHttp2Settings_$r$ClientHttp2Settings$r$http2InitialWindowSize;
import ballerina.http._2.identifiers.global_vars.$ClientHttp2Settings_$r$ClientHttp2Settings$r$http2PriorKnowledge;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulStopTimeout;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$host;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$minIdleTimeInStaleState;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$requestLimits;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$secureSocket;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$server;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$timeBetweenStaleEviction;
import ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$timeout;
import ballerina.http._2.identifiers.global_vars.$ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize;
import ballerina.http._2.identifiers.global_vars.$ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxHeaderSize;
import ballerina.http._2.identifiers.global_vars.$ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength;
import ballerina.http._2.identifiers.global_vars.$td$ClientHttp1Settings;
import ballerina.http._2.identifiers.global_vars.$td$ClientHttp2Settings;
import ballerina.http._2.identifiers.global_vars.$td$ResponseLimitConfigs;
import ballerina.websub._2.constants.array_types.ByteArrayType;
import ballerina.websub._2.constants.array_types.ReadonlyByteArrayType;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.strings.EmptyString;
import ballerina.websub._2.constants.strings.ProxyKey;
import ballerina.websub._2.constants.strings.Version20Value;
import ballerina.websub._2.constants.strings.KeepAliveKey;
import ballerina.websub._2.constants.strings.ChunkingKey;
import ballerina.websub._2.constants.strings.Http2InitialWindowSizeKey;
import ballerina.websub._2.constants.strings.Http2PriorKnowledgeKey;
import ballerina.websub._2.constants.strings.MaxEntityBodySizeKey;
import ballerina.websub._2.constants.strings.MaxStatusLineLengthKey;
import ballerina.websub._2.constants.strings.MaxHeaderSizeKey;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Has no fields, and every member is a static method, so each default is reached by its method
 * name alone.
 */
public class $generated0 {
    /**
     * Returns the Version20Value string after checking it against a singleton finite type; because
     * the value space holds exactly that constant, the check passes and the value comes back
     * unchanged.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$httpVersion(Strand __strand) {
        Object result = null;
        Object value = null;
        value = (Version20Value.s);

        // singleton finite type whose only member is the HTTP_2_0 value
        Set<Object> valueSpace = (new LinkedHashSet<>());
        valueSpace.add(Version20Value.s);
        // The finite type is built anew on every call rather than cached; its name, label and the
        // flag argument 6 are passed as they stand.
        Type finiteType = new BFiniteType("$anonType$HTTP_2_0$_0", "HTTP_2_0", valueSpace, 6);
        // If the value were outside valueSpace, checkCast would raise a runtime type-cast error
        // instead of returning; here value and valueSpace come from the same constant.
        result = TypeChecker.checkCast(value, finiteType);
        return result;
    }

    /**
     * Builds a fresh ClientHttp1Settings record with three fields: proxy, keepAlive and chunking.
     * Each field is filled by calling that setting's own default function from the http module, so
     * a change to those defaults flows into this record.
     */
    public static MapValue $ClientConfiguration_$r$ClientConfiguration$r$http1Settings(Strand __strand) {
        Object result = null;
        Object proxyKey = null;
        Object keepAliveKey = null;
        Object proxyValue = null;
        Object chunkingKey = null;
        Object keepAliveValue = null;
        Object chunkingValue = null;
        BString proxyKeyString = ProxyKey.s;
        proxyKey = proxyKeyString;

        // Each default function gets the caller's strand as its only argument, and its result is
        // kept as an untyped Object with no conversion, so whatever it returns goes straight into
        // the record.
        Object proxyDefault = $ClientHttp1Settings_$r$ClientHttp1Settings$r$proxy.v.function.apply(new Object[]{__strand});
        proxyValue = proxyDefault;
        BString keepAliveKeyString = KeepAliveKey.s;
        keepAliveKey = keepAliveKeyString;

        Object keepAliveDefault = $ClientHttp1Settings_$r$ClientHttp1Settings$r$keepAlive.v.function.apply(new Object[]{__strand});
        keepAliveValue = keepAliveDefault;
        BString chunkingKeyString = ChunkingKey.s;
        chunkingKey = chunkingKeyString;

        Object chunkingDefault = $ClientHttp1Settings_$r$ClientHttp1Settings$r$chunking.v.function.apply(new Object[]{__strand});
        chunkingValue = chunkingDefault;

        TypedescValue typedesc = $td$ClientHttp1Settings.v;
        // The array length must match the entries filled below: index 0 is proxy, 1 is keepAlive
        // and 2 is chunking, so adding a field means growing this length and adding an index.
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[(int) 3L];
        BMapInitialValueEntry proxyEntry = new MappingInitialValueEntry.KeyValueEntry(proxyKey, proxyValue);
        entries[(int) 0L] = proxyEntry;

        BMapInitialValueEntry keepAliveEntry = new MappingInitialValueEntry.KeyValueEntry(keepAliveKey, keepAliveValue);
        entries[(int) 1L] = keepAliveEntry;

        BMapInitialValueEntry chunkingEntry = new MappingInitialValueEntry.KeyValueEntry(chunkingKey, chunkingValue);
        entries[(int) 2L] = chunkingEntry;

        // instantiate turns the key-value entries into a new mapping value of the typedesc's type;
        // the result is then cast to MapValue, which throws ClassCastException if it is anything
        // else.
        Object instance = typedesc.instantiate(((BInitialValueEntry[]) ((Object) entries)));
        result = ((MapValue) instance);
        return ((MapValue) result);
    }

    /**
     * Builds a ClientHttp2Settings record with two fields. Unlike the three-field builder above,
     * each default is converted before use: the window size to a primitive long and the
     * prior-knowledge flag to a primitive boolean.
     */
    public static MapValue $ClientConfiguration_$r$ClientConfiguration$r$http2Settings(Strand __strand) {
        Object result = null;
        long windowSize = 0L;
        Object windowSizeDefault = null;
        Object priorKnowledge = null;
        BString windowSizeKey = Http2InitialWindowSizeKey.s;

        windowSizeDefault = $ClientHttp2Settings_$r$ClientHttp2Settings$r$http2InitialWindowSize.v.function.apply(new Object[]{__strand});
        // anyToInt turns the untyped default into a Long, and longValue unboxes it, so the entry
        // holds an int value; a default of 100 goes in as 100L.
        Long windowSizeValue = TypeChecker.anyToInt(windowSizeDefault);
        windowSize = windowSizeValue.longValue();
        BString priorKnowledgeKey = Http2PriorKnowledgeKey.s;

        Object priorKnowledgeDefault = $ClientHttp2Settings_$r$ClientHttp2Settings$r$http2PriorKnowledge.v.function.apply(new Object[]{__strand});
        priorKnowledge = priorKnowledgeDefault;

        TypedescValue typedesc = $td$ClientHttp2Settings.v;
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[(int) 2L];
        BMapInitialValueEntry windowSizeEntry = new MappingInitialValueEntry.KeyValueEntry(windowSizeKey, windowSize);
        entries[(int) 0L] = windowSizeEntry;

        // The double cast unboxes priorKnowledge, so a non-Boolean default throws
        // ClassCastException and a null one throws NullPointerException; the http default function
        // must yield a boolean here.
        BMapInitialValueEntry priorKnowledgeEntry = new MappingInitialValueEntry.KeyValueEntry(priorKnowledgeKey, (boolean) (Boolean) (priorKnowledge));
        entries[(int) 1L] = priorKnowledgeEntry;

        // Instantiated the same way as the three-field record above, from two entries ordered as
        // window size, then prior knowledge.
        Object instance = typedesc.instantiate(((BInitialValueEntry[]) ((Object) entries)));
        result = ((MapValue) instance);
        return ((MapValue) result);
    }

    /**
     * Returns a new decimal 60 on every call; the string constructor keeps the exact decimal value
     * instead of going through a double.
     */
    public static DecimalValue $ClientConfiguration_$r$ClientConfiguration$r$timeout(Strand __strand) {
        Object result = null;
        result = new DecimalValue("60");
        return ((DecimalValue) result);
    }

    /**
     * Builds a ResponseLimitConfigs record from three integer defaults: maxEntityBodySize,
     * maxStatusLineLength and maxHeaderSize. Each is fetched from the http module, converted with
     * anyToInt and unboxed to a long before it becomes an entry.
     */
    public static MapValue $ClientConfiguration_$r$ClientConfiguration$r$responseLimits(Strand __strand) {
        Object result = null;
        long maxEntityBodySize = 0L;
        Object entityBodyDefault = null;
        long maxStatusLineLength = 0L;
        Object statusLineDefault = null;
        long maxHeaderSize = 0L;
        Object headerDefault = null;
        BString entityBodyKey = MaxEntityBodySizeKey.s;

        entityBodyDefault = $ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxEntityBodySize.v.function.apply(new Object[]{__strand});
        // The (long) cast on the Long unboxes it, with the same effect as longValue in the
        // two-field builder above.
        Long entityBodyValue = TypeChecker.anyToInt(entityBodyDefault);
        maxEntityBodySize = (long) (entityBodyValue);
        BString statusLineKey = MaxStatusLineLengthKey.s;

        statusLineDefault = $ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxStatusLineLength.v.function.apply(new Object[]{__strand});
        Long statusLineValue = TypeChecker.anyToInt(statusLineDefault);
        maxStatusLineLength = (long) (statusLineValue);
        BString headerKey = MaxHeaderSizeKey.s;

        headerDefault = $ResponseLimitConfigs_$r$ResponseLimitConfigs$r$maxHeaderSize.v.function.apply(new Object[]{__strand});
        Long headerValue = TypeChecker.anyToInt(headerDefault);
        maxHeaderSize = (long) (headerValue);

        TypedescValue typedesc = $td$ResponseLimitConfigs.v;
        // Keys and values are paired by position: 0 is MaxEntityBodySizeKey, 1 is
        // MaxStatusLineLengthKey and 2 is MaxHeaderSizeKey, each with its converted long.
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[(int) 3L];
        BMapInitialValueEntry entityBodyEntry = new MappingInitialValueEntry.KeyValueEntry(entityBodyKey, maxEntityBodySize);
        entries[(int) 0L] = entityBodyEntry;

        BMapInitialValueEntry statusLineEntry = new MappingInitialValueEntry.KeyValueEntry(statusLineKey, maxStatusLineLength);
        entries[(int) 1L] = statusLineEntry;

        BMapInitialValueEntry headerEntry = new MappingInitialValueEntry.KeyValueEntry(headerKey, maxHeaderSize);
        entries[(int) 2L] = headerEntry;

        // The record is instantiated from the ResponseLimitConfigs typedesc read just above and
        // cast to MapValue, as in the two other record builders.
        Object instance = typedesc.instantiate(((BInitialValueEntry[]) ((Object) entries)));
        result = ((MapValue) instance);
        return ((MapValue) result);
    }

    /**
     * appendServicePath defaults to false.
     */
    public static boolean $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$appendServicePath(Strand __strand) {
        return false;
    }

    /**
     * unsubscribeOnShutdown also defaults to false.
     */
    public static boolean $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown(Strand __strand) {
        return false;
    }

    /**
     * Returns a new byte array with no elements, typed as the intersection of ByteArrayType and
     * readonly. Every call allocates both a new type object and a new array.
     */
    public static ArrayValue $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath(Strand __strand) {
        Object result = null;
        // WebSubModule is passed to the intersection type as its owning module.
        io.ballerina.runtime.api.Module module = WebSubModule.module;
        Type elementArrayType = ByteArrayType.type;
        // constituentTypes holds the two parts of the intersection: ByteArrayType at index 0 and
        // the predefined readonly type at index 1.
        Type[] constituentTypes = new Type[(int) 2L];
        constituentTypes[(int) 0L] = elementArrayType;
        Type readonlyType = PredefinedTypes.TYPE_READONLY;
        constituentTypes[(int) 1L] = readonlyType;
        Type effectiveType = ReadonlyByteArrayType.type;
        // The intersection type has an empty name. Its effective type, ReadonlyByteArrayType, is the one used for
        // type checks.
        Type intersectionType = new BIntersectionType("", module, constituentTypes, effectiveType, 6, true);
        // With zero initial entries the array is empty.
        ListInitialValueEntry[] initialEntries = new ListInitialValueEntry[(int) 0L];
        // ArrayValueImpl takes the intersection type and the zero-length entry list; the cast
        // through Object lets the ListInitialValueEntry array be passed where the constructor
        // expects a BListInitialValueEntry array.
        ArrayValue array = new ArrayValueImpl(intersectionType, ((BListInitialValueEntry[]) ((Object) initialEntries)));
        result = array;
        return ((ArrayValue) result);
    }

    /**
     * This and the next method call nothing and return Java null, because the local defaultValue
     * is never assigned anything else.
     */
    public static Object $ContentDistributionMessage_$r$ContentDistributionMessage$r$headers(Strand __strand) {
        Object result = null;
        Object defaultValue = null;
        result = defaultValue;
        return result;
    }

    public static Object $ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType(Strand __strand) {
        Object result = null;
        Object defaultValue = null;
        result = defaultValue;
        return result;
    }

    /**
     * Returns a new decimal 20 on every call, built from its string form like the 60 above.
     */
    public static DecimalValue $ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod(Strand __strand) {
        Object result = null;
        result = new DecimalValue("20");
        return ((DecimalValue) result);
    }

    /**
     * This and the following methods delegate to the matching http ListenerConfiguration default
     * functions, forwarding the strand and adapting only the Java type of the result.
     */
    public static MapValue $r$ListenerConfiguration$r$requestLimits(Strand __strand) {
        Object result = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$requestLimits.v.function.apply(new Object[]{__strand});
        // The cast to MapValueImpl requires the http default to be that concrete class; any other
        // type throws ClassCastException before the result is widened to MapValue.
        result = ((MapValueImpl) defaultValue);
        return ((MapValue) result);
    }

    public static MapValue $r$ListenerConfiguration$r$socketConfig(Strand __strand) {
        Object result = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig.v.function.apply(new Object[]{__strand});
        result = ((MapValueImpl) defaultValue);
        return ((MapValue) result);
    }

    /**
     * Converts the http window-size default with anyToInt and unboxes it, so callers receive a
     * primitive long rather than an Object.
     */
    public static long $r$ListenerConfiguration$r$http2InitialWindowSize(Strand __strand) {
        Object value = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize.v.function.apply(new Object[]{__strand});
        value = defaultValue;
        Long windowSize = TypeChecker.anyToInt(value);
        return ((long) (windowSize));
    }

    /**
     * server, httpVersion and secureSocket pass the http default through as an Object with no cast
     * or conversion, so the caller sees whatever type that function returns.
     */
    public static Object $r$ListenerConfiguration$r$server(Strand __strand) {
        Object result = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$server.v.function.apply(new Object[]{__strand});
        result = defaultValue;
        return result;
    }

    public static Object $r$ListenerConfiguration$r$httpVersion(Strand __strand) {
        Object result = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion.v.function.apply(new Object[]{__strand});
        result = defaultValue;
        return result;
    }

    /**
     * The minIdleTimeInStaleState, gracefulStopTimeout, timeBetweenStaleEviction and timeout
     * methods share one shape: they fetch the http default and convert it with anyToDecimal, so an
     * int default of 5 comes back as decimal 5.
     */
    public static DecimalValue $r$ListenerConfiguration$r$minIdleTimeInStaleState(Strand __strand) {
        Object result = null;
        Object value = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$minIdleTimeInStaleState.v.function.apply(new Object[]{__strand});
        value = defaultValue;
        DecimalValue decimal = TypeChecker.anyToDecimal(value);
        result = (decimal);
        return ((DecimalValue) result);
    }

    public static Object $r$ListenerConfiguration$r$secureSocket(Strand __strand) {
        Object result = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$secureSocket.v.function.apply(new Object[]{__strand});
        result = defaultValue;
        return result;
    }

    /**
     * The host default is cast straight to BString on return; a value of another type throws
     * ClassCastException.
     */
    public static BString $r$ListenerConfiguration$r$host(Strand __strand) {
        Object result = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$host.v.function.apply(new Object[]{__strand});
        result = defaultValue;
        return ((BString) result);
    }

    public static DecimalValue $r$ListenerConfiguration$r$gracefulStopTimeout(Strand __strand) {
        Object result = null;
        Object value = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$gracefulStopTimeout.v.function.apply(new Object[]{__strand});
        value = defaultValue;
        DecimalValue decimal = TypeChecker.anyToDecimal(value);
        result = (decimal);
        return ((DecimalValue) result);
    }

    public static DecimalValue $r$ListenerConfiguration$r$timeBetweenStaleEviction(Strand __strand) {
        Object result = null;
        Object value = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$timeBetweenStaleEviction.v.function.apply(new Object[]{__strand});
        value = defaultValue;
        DecimalValue decimal = TypeChecker.anyToDecimal(value);
        result = (decimal);
        return ((DecimalValue) result);
    }

    /**
     * Same pattern as requestLimits and socketConfig: the http default must be a MapValueImpl and
     * is returned as a MapValue.
     */
    public static MapValue $r$ListenerConfiguration$r$http1Settings(Strand __strand) {
        Object result = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings.v.function.apply(new Object[]{__strand});
        result = ((MapValueImpl) defaultValue);
        return ((MapValue) result);
    }

    public static DecimalValue $r$ListenerConfiguration$r$timeout(Strand __strand) {
        Object result = null;
        Object value = null;
        Object defaultValue = $ListenerConfiguration_$r$ListenerConfiguration$r$timeout.v.function.apply(new Object[]{__strand});
        value = defaultValue;
        DecimalValue decimal = TypeChecker.anyToDecimal(value);
        result = (decimal);
        return ((DecimalValue) result);
    }

    /**
     * The string fields of SubscriptionChangeRequest and SubscriptionChangeResponse all default to
     * the empty string, EmptyString.
     */
    public static BString $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic(Strand __strand) {
        // Returns the EmptyString constant itself, so every call and every string method below
        // hands back the same BString object.
        Object result = null;
        BString defaultValue = EmptyString.s;
        result = defaultValue;
        return ((BString) result);
    }

    public static BString $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback(Strand __strand) {
        Object result = null;
        BString defaultValue = EmptyString.s;
        result = defaultValue;
        return ((BString) result);
    }

    /**
     * The default here is the primitive long 0, not null; the second assignment of 0L leaves the
     * initial value unchanged.
     */
    public static long $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds(Strand __strand) {
        long result = 0L;
        result = 0L;
        return result;
    }

    public static BString $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret(Strand __strand) {
        Object result = null;
        BString defaultValue = EmptyString.s;
        result = defaultValue;
        return ((BString) result);
    }

    public static BString $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub(Strand __strand) {
        Object result = null;
        BString defaultValue = EmptyString.s;
        result = defaultValue;
        return ((BString) result);
    }

    public static BString $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic(Strand __strand) {
        Object result = null;
        BString defaultValue = EmptyString.s;
        result = defaultValue;
        return ((BString) result);
    }

    /**
     * Returns Java null, like the two ContentDistributionMessage methods, while the leaseSeconds
     * method above returns a primitive 0.
     */
    public static Object $RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds(Strand __strand) {
        Object result = null;
        Object defaultValue = null;
        result = defaultValue;
        return result;
    }
}
