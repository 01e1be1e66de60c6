/*
 * Implements the resource discovery object: init stores a resource URL and builds an HTTP client
 * for it, and discoverResourceUrls uses a client to fetch that resource and return a hub and
 * topic. discoverResourceUrls builds request headers from the caller's media types and languages
 * and sends a GET wrapped in an observability start and stop. It turns a failed response or a
 * failed extraction into a ResourceDiscoveryFailedError, and otherwise returns the first hub with
 * the topic. The runtime reaches the methods and fields by name through call, get and set.
 */
package ballerina.websub._2.values;

import ballerina.http._2.types.object_types.Client;
import ballerina.http._2.types.object_types.Response;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;
import ballerina.websub._2.$_init;
import ballerina.websub._2.commons;
import ballerina.websub._2.constants.array_types.MethodNamesArray;
import ballerina.websub._2.constants.strings.AcceptHeaderString;
import ballerina.websub._2.constants.strings.ListSeparator;
import ballerina.websub._2.constants.strings.AcceptLanguageHeaderString;
import ballerina.websub._2.constants.strings.ClientKey;
import ballerina.websub._2.constants.strings.ResourceDiscoveryFileName;
import ballerina.websub._2.constants.strings.ErrorMessagePrefix;
import ballerina.websub._2.constants.strings.ResourceUrlKey;
import ballerina.websub._2.constants.strings.EmptyString;
import ballerina.websub._2.constants.strings.ErrorMessageSuffix;
import ballerina.websub._2.constants.tuple_types.ResourceDiscoveryTuple;
import ballerina.websub._2.constants.type_ref_types.ResourceDiscoveryFailedError;
import ballerina.websub._2.constants.union_types.HeaderValueUnion;
import ballerina.websub._2.identifiers.constants.DiscoveryObjectName;
import ballerina.websub._2.identifiers.constants.DiscoveryFunctionName;
import ballerina.websub._2.identifiers.constants.DiscoveryClientAction;
import ballerina.websub._2.identifiers.constants.ObservedModuleName;
import ballerina.websub._2.identifiers.global_vars.$td$CommonResponse;
import ballerina.websub._2.resource_discovery;
import ballerina.websub._2.utils;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.observability.ObserveUtils;

import java.util.concurrent.locks.ReentrantLock;

public class DiscoveryService extends AbstractObjectValue implements BObject {

    public DiscoveryService(Type type) {
        super(type);
    }

    /**
     * Assigned at the start of init, before the client is built, and later placed into the failure
     * message of discoverResourceUrls.
     */
    BString resourceUrl;

    /**
     * Assigned by init only when client creation succeeds, so it stays null if init returned an
     * error.
     */
    BObject discoveryClientEp;

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Returns a [hub, topic] tuple on success or a ResourceDiscoveryFailedError value on failure;
     * a panic from the HTTP call is rethrown after the observation is closed.
     */
    public Object discoverResourceUrls(Strand strand, Object expectedMediaTypes, Object expectedLanguageTypes) {
        // Starts as an empty mutable map of header values; each header is stored only when its
        // argument is a string or a string array, so any other argument value leaves that header
        // out.
        Object headers = ((TypedescValue) new TypedescValueImpl(new BMapType(HeaderValueUnion.get(), false)))
                .instantiate(new BMapInitialValueEntry[0]);
        // A single string is stored as the header value unchanged; since a string never matches
        // the array check below, at most one of the two stores runs.
        if (TypeChecker.checkIsType(expectedMediaTypes, PredefinedTypes.TYPE_STRING)) {
            MapUtils.handleMapStore((MapValue) headers, AcceptHeaderString.s, (BString) expectedMediaTypes);
        }
        // For ["a", "b", "c"], lastIndex is 2, so the loop runs for index 1 and 2 and builds "a",
        // separator, "b", separator, "c". A one-element array gives lastIndex 0, skips the loop
        // and stores only "a".
        if (TypeChecker.checkIsType(expectedMediaTypes, MethodNamesArray.type)) {
            ArrayValue mediaTypes = (ArrayValue) expectedMediaTypes;
            BString acceptValue = mediaTypes.getBString(0L);
            long index = 1L;
            long lastIndex = MathUtils.subtractExact(array.length(strand, mediaTypes), 1L);
            // Append each further media type to the first one, separated by the list separator
            while (index <= lastIndex) {
                // The current index is captured before the increment, so this pass reads its own
                // element while index already points at the next one.
                long expectedMediaTypeIndex = index;
                index = MathUtils.addExact(index, 1L);
                BString separator = ListSeparator.s;
                BString mediaType = mediaTypes.getBString(expectedMediaTypeIndex);
                ListInitialValueEntry[] parts = new ListInitialValueEntry[]{
                        new ListInitialValueEntry.ExpressionEntry(acceptValue),
                        new ListInitialValueEntry.ExpressionEntry(separator),
                        new ListInitialValueEntry.ExpressionEntry(mediaType)};
                acceptValue = string.concat(strand, new ArrayValueImpl(MethodNamesArray.type, parts));
            }
            MapUtils.handleMapStore((MapValue) headers, AcceptHeaderString.s, acceptValue);
        }
        if (TypeChecker.checkIsType(expectedLanguageTypes, PredefinedTypes.TYPE_STRING)) {
            MapUtils.handleMapStore((MapValue) headers, AcceptLanguageHeaderString.s, (BString) expectedLanguageTypes);
        }
        // Uses the same joining as for media types: the first language starts the value and each
        // later one is appended after ListSeparator.
        if (TypeChecker.checkIsType(expectedLanguageTypes, MethodNamesArray.type)) {
            ArrayValue languageTypes = (ArrayValue) expectedLanguageTypes;
            BString acceptLanguageValue = languageTypes.getBString(0L);
            long index = 1L;
            long lastIndex = MathUtils.subtractExact(array.length(strand, languageTypes), 1L);
            // Append each further language to the first one, separated by the list separator
            while (index <= lastIndex) {
                long expectedLanguageTypeIndex = index;
                index = MathUtils.addExact(index, 1L);
                BString separator = ListSeparator.s;
                BString languageType = languageTypes.getBString(expectedLanguageTypeIndex);
                ListInitialValueEntry[] parts = new ListInitialValueEntry[]{
                        new ListInitialValueEntry.ExpressionEntry(acceptLanguageValue),
                        new ListInitialValueEntry.ExpressionEntry(separator),
                        new ListInitialValueEntry.ExpressionEntry(languageType)};
                acceptLanguageValue = string.concat(strand, new ArrayValueImpl(MethodNamesArray.type, parts));
            }
            MapUtils.handleMapStore((MapValue) headers, AcceptLanguageHeaderString.s, acceptLanguageValue);
        }

        BString path = EmptyString.s;
        // The Response typedesc is passed to the client's get as the expected result type; a
        // non-error result is later cast to an object and handed to extractTopicAndHubUrls.
        TypedescValueImpl responseType = new TypedescValueImpl(Response.get());
        // The client is read back through get using the name held in ClientKey, so it resolves to
        // whichever field get maps that name to.
        BObject discoveryClient = (BObject) this.get(ClientKey.s);
        BString fileName = ResourceDiscoveryFileName.s;
        // The observation opened here is closed on every path past the call: with the error when
        // the call panics, and with a plain stop otherwise.
        ObserveUtils.startCallableObservation(new BalEnvironment(strand, $_init.$currentModule,
                "discoverResourceUrls", new Parameter[0]), ObservedModuleName.v, fileName, 74L, 49L,
                discoveryClient, DiscoveryObjectName.v, DiscoveryFunctionName.v, ClientKey.s,
                DiscoveryClientAction.v);

        Object response = null;
        ErrorValue panic = null;
        try {
            response = discoveryClient.call(strand, "get", new Object[]{path, headers, responseType});
        } catch (ErrorValue e) {
            panic = e;
        } catch (StackOverflowError e) {
            panic = ErrorUtils.trapError(e);
        }

        // The observation is stopped with the panic before rethrowing so it is not left open.
        if (panic != null) {
            ObserveUtils.stopObservationWithError(new BalEnvironment(strand, $_init.$currentModule,
                    "discoverResourceUrls", new Parameter[0]), panic);
            throw panic;
        }

        // An error that is returned rather than thrown still counts as a finished call: it is
        // reported on the observation, and the normal stop below then runs.
        if (response instanceof BError) {
            ObserveUtils.reportError(new BalEnvironment(strand, $_init.$currentModule, "discoverResourceUrls",
                    new Parameter[0]), (ErrorValue) response);
        }
        ObserveUtils.stopObservation(new BalEnvironment(strand, $_init.$currentModule, "discoverResourceUrls",
                new Parameter[0]));

        Object discoveryResponse = response;
        if (discoveryResponse instanceof BError) {
            // The message is the prefix, resourceUrl, the suffix and the client error's own
            // message, in that order. The details are a read-only clone of a freshly instantiated
            // CommonResponse value, not data taken from the failed response.
            BString message = ErrorMessagePrefix.s.concat((BString) this.get(ResourceUrlKey.s))
                    .concat(ErrorMessageSuffix.s)
                    .concat(error.message(strand, (ErrorValue) discoveryResponse));
            Object details = value.cloneReadOnly(strand,
                    $td$CommonResponse.v.instantiate(new BMapInitialValueEntry[0]));
            return new ErrorValue(ResourceDiscoveryFailedError.get(), message, null, (BMap) details);
        }

        // On success the result is a list whose element 0 is the topic and element 1 is the list
        // of hubs.
        Object topicAndHubs = resource_discovery.extractTopicAndHubUrls(strand, (BObject) discoveryResponse);
        if (topicAndHubs instanceof BError) {
            // An extraction error keeps its own message, without the resource URL prefix used for
            // a failed response.
            BString message = error.message(strand, (ErrorValue) topicAndHubs);
            Object details = value.cloneReadOnly(strand,
                    $td$CommonResponse.v.instantiate(new BMapInitialValueEntry[0]));
            return new ErrorValue(ResourceDiscoveryFailedError.get(), message, null, (BMap) details);
        }

        ArrayValue hubs = new ArrayValueImpl(MethodNamesArray.type, new ListInitialValueEntry[0]);
        ArrayValue topicAndHubsTuple = (ArrayValue) topicAndHubs;
        // The topic is cast-checked as a string, while the hubs element is cast directly to an
        // array.
        BString topic = (BString) TypeChecker.checkCast(topicAndHubsTuple.getRefValue(0L),
                PredefinedTypes.TYPE_STRING);
        hubs = (ArrayValue) topicAndHubsTuple.getRefValue(1L);
        TypedescValue resultType = new TypedescValueImpl(ResourceDiscoveryTuple.get());
        // Only the first hub is returned; any further hubs in the list are dropped.
        BString hub = hubs.getBString(0L);
        // Result is the tuple [hub, topic]
        ListInitialValueEntry[] entries = new ListInitialValueEntry[]{
                new ListInitialValueEntry.ExpressionEntry(hub),
                new ListInitialValueEntry.ExpressionEntry(topic)};
        return resultType.instantiate(entries);
    }


    /**
     * Reaches init through call, so it goes through the same name dispatch and returns whatever
     * init returns.
     */
    public Object $init$(Strand strand, BString initTopic, MapValue config) {
        return ((BObject) this).call(strand, "init", new Object[]{initTopic, config});
    }

    /**
     * Returns null on success or the client-creation error unchanged. resourceUrl stays set even
     * when the error is returned.
     */
    public Object init(Strand strand, BString resourceUrl, MapValue config) {
        Object retVal = null;

        this.resourceUrl = resourceUrl;

        MapValue clientConfig = commons.retrieveHttpClientConfig(strand, config);
        Object discoverResponse = utils.retrieveHttpClient(strand, resourceUrl, clientConfig);
        // The flag is 1 for a non-error and 0 for an error, so this condition holds only when
        // client creation returned an error.
        if ((!(discoverResponse instanceof BError) ? 1 : 0) <= 0) {
            return discoverResponse;
        } else {
            // The cast check confirms the value is a Client object before it is stored.
            BObject discoveryClient = (BObject) TypeChecker.checkCast(discoverResponse, Client.get());
            this.discoveryClientEp = discoveryClient;
        }
        return retVal;
    }


    @Override
    public Object call(Strand strand, String s, Object... objects) {
        // Dispatches by method name. init and $init$ cast the config argument to MapValueImpl, and
        // any unknown name throws a "No such method" error.
        switch (s) {
            case "discoverResourceUrls":
                return discoverResourceUrls(strand, objects[0], objects[1]);
            case "init":
                return init(strand, (BString) objects[0], (MapValueImpl) objects[1]);
            case "$init$":
                return $init$(strand, (BString) objects[0], (MapValueImpl) objects[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + s));
        }
    }

    @Override
    public Object get(BString s) {
        return get((s).getValue());
    }

    /**
     * Only discoveryClientEp and resourceUrl can be read; any other name throws a "No such field"
     * error.
     */
    public Object get(String s) {
        switch (s) {
            case "discoveryClientEp":
                return discoveryClientEp;
            case "resourceUrl":
                return resourceUrl;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + s));
        }
    }

    @Override
    public void set(BString s, Object value) {
        String fieldName = s.getValue();
        // checkFieldUpdate runs on the new value before it is stored; setOnInitialization skips
        // this step.
        checkFieldUpdate(fieldName, value);
        set(fieldName, s, value);
    }

    /**
     * The value is cast to the field's Java type, so a value of another class fails with a
     * ClassCastException before anything is assigned.
     */
    protected void set(String s, BString bString, Object value) {
        switch (s) {
            case "discoveryClientEp":
                discoveryClientEp = (BObject) value;
                return;
            case "resourceUrl":
                resourceUrl = (BString) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + s));
        }
    }

    /**
     * Writes through the same name switch as set, but without the checkFieldUpdate step.
     */
    public void setOnInitialization(BString n, Object v) {
        set((n).getValue(), n, v);
    }
}
