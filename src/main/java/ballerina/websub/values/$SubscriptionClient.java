/*
 * Sends WebSub subscribe and unsubscribe requests to a hub over HTTP, using a client created
 * during init. init stores the hub URL, builds an HTTP client from the given config and keeps it,
 * or returns the error from building it. subscribe and unsubscribe build a form-encoded payload
 * for their mode, post it through the stored client inside an observability span, and hand the
 * hub's reply, together with the hub URL, mode and topic, to subscriber_client.processHubResponse.
 * The fields url and httpClient are reached by name through get and set, and init writes them with
 * setOnInitialization.
 */
package ballerina.websub.values;

import ballerina.http._2.types.object_types.Client;
import ballerina.http._2.types.object_types.Response;
import ballerina.websub._2.$_init;
import ballerina.websub._2.commons;
import ballerina.websub._2.constants.strings.EmptyString;
import ballerina.websub._2.constants.strings.HttpClientName;
import ballerina.websub._2.constants.strings.CustomHeadersName;
import ballerina.websub._2.constants.strings.FormUrlEncodedContentType;
import ballerina.websub._2.constants.strings.SubscriberClientFileName;
import ballerina.websub._2.constants.strings.UrlName;
import ballerina.websub._2.constants.strings.TopicName;
import ballerina.websub._2.constants.strings.SubscribeMode;
import ballerina.websub._2.constants.strings.UnsubscribeMode;
import ballerina.websub._2.identifiers.constants.SubscriptionClientObjectName;
import ballerina.websub._2.identifiers.constants.SubscribeFunctionName;
import ballerina.websub._2.identifiers.constants.HubClientAction;
import ballerina.websub._2.identifiers.constants.ObservedModuleName;
import ballerina.websub._2.identifiers.constants.UnsubscribeFunctionName;
import ballerina.websub._2.subscriber_client;
import ballerina.websub._2.utils;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.observability.ObserveUtils;

import java.util.concurrent.locks.ReentrantLock;

public class $SubscriptionClient extends AbstractObjectValue implements BObject {
    /**
     * The hub URL, written first in init and read back by init, subscribe and unsubscribe through
     * get(UrlName.s).
     */
    BString url;
    /**
     * Set only when init gets a client back rather than an error; otherwise it stays null.
     */
    BObject httpClient;
    public ReentrantLock $lock = new ReentrantLock();

    public Object subscribe(Strand $strand, MapValue subscriptionRequest) {
        // errorFlag ends up 1 if post threw an error and 0 if it returned normally.
        long errorFlag = 0L;
        Object postResult = null;
        ErrorValue postError = null;
        BObject httpClient = (BObject)this.get(HttpClientName.s);
        // The subscribe-mode payload is built from the caller's request map and sent as the post
        // body.
        MapValue payload = subscriber_client.buildSubscriptionPayload($strand, SubscribeMode.s, subscriptionRequest);
        BString path = EmptyString.s;
        MapValue message = payload;
        BString headersKey = CustomHeadersName.s;
        // Custom headers come from the request under the CustomHeadersName key and are passed on
        // as given, which may be nil.
        Object headers = subscriptionRequest.get(headersKey);
        BString mediaType = FormUrlEncodedContentType.s;
        // Passing the Response typedesc asks post for a Response value as its result.
        TypedescValueImpl targetType = new TypedescValueImpl(Response.get());
        BString fileName = SubscriberClientFileName.s;
        // The observation span opens before the post, with source position 51 and 40; each branch
        // below closes it, either normally or with an error.
        ObserveUtils.startCallableObservation(new BalEnvironment($strand, $_init.$currentModule, "subscribe", new Parameter[0]), ObservedModuleName.v, fileName, 51L, 40L, httpClient, SubscriptionClientObjectName.v, SubscribeFunctionName.v, HttpClientName.s, HubClientAction.v);

        try {
            // post takes its five arguments in this order: path, message, headers, media type and
            // target type.
            Object[] args = new Object[5];
            args[0] = path;
            args[1] = message;
            args[2] = headers;
            args[3] = mediaType;
            args[4] = targetType;
            postResult = httpClient.call($strand, "post", args);
        } catch (ErrorValue error) {
            postError = error;
        } catch (StackOverflowError overflow) {
            postError = ErrorUtils.trapError(overflow);
        }

        errorFlag = (long)(postError != null ? 1 : 0);
        if (errorFlag <= 0L) {
            // An error returned by post, as opposed to thrown, is reported to the span, but it
            // still flows on to processHubResponse as the response.
            if (postResult instanceof BError) {
                ErrorValue resultError = (ErrorValue)postResult;
                ObserveUtils.reportError(new BalEnvironment($strand, $_init.$currentModule, "subscribe", new Parameter[0]), resultError);
            }

            // The span is closed before the response is processed, so the time spent in
            // processHubResponse is not counted in it.
            ObserveUtils.stopObservation(new BalEnvironment($strand, $_init.$currentModule, "subscribe", new Parameter[0]));
            Object response = postResult;
            BString hubUrl = (BString)this.get(UrlName.s);
            BString mode = SubscribeMode.s;
            BString topicKey = TopicName.s;
            // The topic is read from the request as a string and passed with the hub URL and mode,
            // so the response is judged against this specific request.
            return subscriber_client.processHubResponse($strand, hubUrl, mode, subscriptionRequest.getStringValue(topicKey), response);
        } else {
            // A thrown post error closes the span with that error and is then rethrown unchanged.
            ObserveUtils.stopObservationWithError(new BalEnvironment($strand, $_init.$currentModule, "subscribe", new Parameter[0]), postError);
            throw (BError)postError;
        }
    }

    /**
     * Mirror of subscribe using unsubscribe mode. Its observation position is 67 and 40; of the
     * observability constants, only the function name differs from subscribe's.
     */
    public Object unsubscribe(Strand $strand, MapValue unsubscriptionRequest) {
        long errorFlag = 0L;
        Object postResult = null;
        ErrorValue postError = null;
        BObject httpClient = (BObject)this.get(HttpClientName.s);
        // Identical steps to subscribe, except that the payload and the later response handling
        // use UnsubscribeMode.
        MapValue payload = subscriber_client.buildSubscriptionPayload($strand, UnsubscribeMode.s, unsubscriptionRequest);
        BString path = EmptyString.s;
        MapValue message = payload;
        BString headersKey = CustomHeadersName.s;
        Object headers = unsubscriptionRequest.get(headersKey);
        BString mediaType = FormUrlEncodedContentType.s;
        TypedescValueImpl targetType = new TypedescValueImpl(Response.get());
        BString fileName = SubscriberClientFileName.s;
        ObserveUtils.startCallableObservation(new BalEnvironment($strand, $_init.$currentModule, "unsubscribe", new Parameter[0]), ObservedModuleName.v, fileName, 67L, 40L, httpClient, SubscriptionClientObjectName.v, UnsubscribeFunctionName.v, HttpClientName.s, HubClientAction.v);

        try {
            Object[] args = new Object[5];
            args[0] = path;
            args[1] = message;
            args[2] = headers;
            args[3] = mediaType;
            args[4] = targetType;
            // As in subscribe, only ErrorValue and StackOverflowError from this call are captured
            // below.
            postResult = httpClient.call($strand, "post", args);
        } catch (ErrorValue error) {
            postError = error;
        } catch (StackOverflowError overflow) {
            postError = ErrorUtils.trapError(overflow);
        }

        errorFlag = (long)(postError != null ? 1 : 0);
        if (errorFlag <= 0L) {
            if (postResult instanceof BError) {
                ErrorValue resultError = (ErrorValue)postResult;
                // A returned error is reported to the span here too, and is still passed on as the
                // response.
                ObserveUtils.reportError(new BalEnvironment($strand, $_init.$currentModule, "unsubscribe", new Parameter[0]), resultError);
            }

            ObserveUtils.stopObservation(new BalEnvironment($strand, $_init.$currentModule, "unsubscribe", new Parameter[0]));
            Object response = postResult;
            BString hubUrl = (BString)this.get(UrlName.s);
            BString mode = UnsubscribeMode.s;
            BString topicKey = TopicName.s;
            // Any result that comes back, error or Response, is judged by processHubResponse in
            // unsubscribe mode.
            return subscriber_client.processHubResponse($strand, hubUrl, mode, unsubscriptionRequest.getStringValue(topicKey), response);
        } else {
            ObserveUtils.stopObservationWithError(new BalEnvironment($strand, $_init.$currentModule, "unsubscribe", new Parameter[0]), postError);
            throw (BError)postError;
        }
    }

    /**
     * Both arguments are forwarded through call("init"), and whatever init returns, nil or an
     * error, is returned as is.
     */
    public Object $init$(Strand $strand, BString url, MapValue config) {
        BString urlValue = url;
        MapValue configValue = config;
        BObject self = (BObject)this;
        Object[] args = new Object[2];
        args[0] = urlValue;
        args[1] = configValue;
        return self.call($strand, "init", args);
    }

    public Object init(Strand $strand, BString url, MapValue config) {
        BString urlKey = UrlName.s;
        // The URL must be stored before the client is built, because the next steps read it back
        // through get.
        this.setOnInitialization(urlKey, url);
        MapValue clientConfig = commons.retrieveHttpClientConfig($strand, config);
        BString configuredUrl = (BString)this.get(UrlName.s);
        // retrieveHttpClient returns either a client object or an error value, and the branch
        // below tells the two apart.
        Object clientResult = utils.retrieveHttpClient($strand, configuredUrl, clientConfig);
        ErrorValue error = null;
        // The test is true only for an error: a BError gives 0 and 0 <= 0 holds, while a client
        // gives 1 and 1 <= 0 fails, so it takes the else branch.
        if ((!(clientResult instanceof BError) ? 1 : 0) <= 0) {
            // The failure is returned, not thrown, and httpClient is left unset.
            error = (ErrorValue)TypeChecker.checkCast(clientResult, PredefinedTypes.TYPE_ERROR);
        } else {
            BObject client = (BObject)TypeChecker.checkCast(clientResult, Client.get());
            BString clientKey = HttpClientName.s;
            // The client is stored through setOnInitialization, which skips the update check.
            this.setOnInitialization(clientKey, client);
            error = null;
        }

        // null means initialisation succeeded; otherwise this is the error from
        // retrieveHttpClient.
        return error;
    }

    public $SubscriptionClient(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Request maps must arrive as MapValueImpl and URLs as BString; any other name raises "No
        // such method".
        switch(name) {
            case "init":
                return this.init(strand, (BString)args[0], (MapValueImpl)args[1]);
            case "subscribe":
                return this.subscribe(strand, (MapValueImpl)args[0]);
            case "unsubscribe":
                return this.unsubscribe(strand, (MapValueImpl)args[0]);
            case "$init$":
                return this.$init$(strand, (BString)args[0], (MapValueImpl)args[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString key) {
        // BString keys are unwrapped, so both lookup forms share a single switch.
        return this.get(key.getValue());
    }

    public Object get(String fieldName) {
        switch(fieldName) {
            case "url":
                return this.url;
            case "httpClient":
                return this.httpClient;
            default:
                break;
        }

        // Only "url" and "httpClient" are readable; any other name raises "No such field".
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // The update check runs before the value is assigned, so if it fails, the field keeps its
        // old value.
        this.checkFieldUpdate(fieldName, value);
        this.set(fieldName, key, value);
    }

    protected void set(String fieldName, BString key, Object value) {
        switch(fieldName) {
            case "url":
                // The casts require a BString for url and a BObject for httpClient, otherwise a
                // ClassCastException is thrown.
                this.url = (BString)value;
                return;
            case "httpClient":
                this.httpClient = (BObject)value;
                return;
            default:
                break;
        }

        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString key, Object value) {
        // This path assigns without calling checkFieldUpdate; init uses it for both fields.
        this.set(key.getValue(), key, value);
    }
}
