/*
 * Connects a websub hub's HTTP traffic to the user's subscriber service through the adaptor
 * object. init must run first. It stores the adaptor, callback and secret key, and it turns the
 * service's method names into five availability flags. The GET and POST resources check these
 * flags before handing a request to request_processor. Each resource builds a fresh Response and
 * always sends it through utils.respondToRequest. The subscriber configuration is looked up in
 * NativeWebSubListenerAdaptor by this object's identity, so subscribing and unsubscribing act only
 * once a listener has attached it. unsubscriptionVerified is written by the GET resource or
 * initiateUnsubscription and read through isUnsubscriptionVerified.
 */
package ballerina.websub.values;

import ballerina.http._2.types.object_types.Response;
import ballerina.websub._2.constants.union_types.SubscriberConfigUnion;
import ballerina.websub._2.http_service;
import ballerina.websub._2.request_processor;
import ballerina.websub._2.types.union_types.$anonType$MODE_DENIED$_0;
import ballerina.websub._2.types.union_types.$anonType$MODE_HUB_ERROR$_0;
import ballerina.websub._2.types.union_types.$anonType$MODE_SUBSCRIBE$_0;
import ballerina.websub._2.types.union_types.$anonType$MODE_UNSUBSCRIBE$_0;
import ballerina.websub._2.utils;
import ballerina.websub._2.constants.strings.AdaptorField;
import ballerina.websub._2.constants.strings.EventNotificationAvailableField;
import ballerina.websub._2.constants.strings.EventNotificationMethodName;
import ballerina.websub._2.constants.strings.HubChallengeField;
import ballerina.websub._2.constants.strings.HubErrorAvailableField;
import ballerina.websub._2.constants.strings.HubErrorMethodName;
import ballerina.websub._2.constants.strings.HubModeField;
import ballerina.websub._2.constants.strings.SecretKeyField;
import ballerina.websub._2.constants.strings.SubscriptionDeniedAvailableField;
import ballerina.websub._2.constants.strings.SubscriptionDeniedMethodName;
import ballerina.websub._2.constants.strings.SubscriptionVerificationAvailableField;
import ballerina.websub._2.constants.strings.SubscriptionVerificationMethodName;
import ballerina.websub._2.constants.strings.TargetKey;
import ballerina.websub._2.constants.strings.UnsubscribeOnShutdownKey;
import ballerina.websub._2.constants.strings.UnsubscriptionVerificationAvailableField;
import ballerina.websub._2.constants.strings.UnsubscriptionVerificationMethodName;
import ballerina.websub._2.constants.strings.UnsubscriptionVerifiedField;
import ballerina.websub._2.constants.strings.CallbackKey;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.stdlib.websub.NativeWebSubListenerAdaptor;

import java.util.concurrent.locks.ReentrantLock;

/**
 * HTTP service attached at a subscriber's callback path. Its GET resource answers the hub's
 * intent verification, denial and hub-error requests, and its POST resource takes content
 * distribution. Everything reaches the user's service through the adaptor.
 */
public class $HttpService extends AbstractObjectValue implements BObject {
    /**
     * Fields are read and written by name through get and set below. A new field needs a case in
     * both switches, or access by name raises a "No such field" error.
     */
    BObject adaptor;
    BString callback;
    /**
     * Either nil or a string. The POST resource casts it to BString, which lets null through, and
     * passes it on to event processing.
     */
    Object secretKey;
    /**
     * These five flags stay false until init sets them. When a flag is false, the matching hub
     * request gets a default answer and the service is not called.
     */
    boolean isSubscriptionValidationDeniedAvailable;
    boolean isSubscriptionVerificationAvailable;
    boolean isUnsubscriptionVerificationAvailable;
    boolean isEventNotificationAvailable;
    boolean isOnHubErrorAvailable;
    /**
     * Declared volatile so that a write from the GET resource or the shutdown path is seen by a
     * later isUnsubscriptionVerified call on another thread.
     */
    volatile boolean unsubscriptionVerified;
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Goes through call, so it ends in init with the same arguments.
     */
    public Object $init$(Strand __strand, BObject adaptor, BString callback, Object secretKey) {
        return this.call(__strand, "init", new Object[]{ adaptor, callback, secretKey });
    }

    /**
     * The availability flags are read once from the user's service method names.
     */
    public Object init(Strand __strand, BObject adaptor, BString callback, Object secretKey) {
        // setOnInitialization skips the checkFieldUpdate step that set runs, so these
        // construction-time writes are not checked.
        this.setOnInitialization(AdaptorField.s, adaptor);
        this.setOnInitialization(CallbackKey.s, callback);
        this.setOnInitialization(SecretKeyField.s, secretKey);
        // Fetched once, and the same array is passed to isMethodAvailable for each of the five
        // names. The stored booleans are never refreshed afterwards.
        ArrayValue methodNames = (ArrayValue) adaptor.call(__strand, "getServiceMethodNames", new Object[0]);
        this.setOnInitialization(SubscriptionDeniedAvailableField.s, http_service.isMethodAvailable(__strand, SubscriptionDeniedMethodName.s, methodNames));
        this.setOnInitialization(SubscriptionVerificationAvailableField.s, http_service.isMethodAvailable(__strand, SubscriptionVerificationMethodName.s, methodNames));
        this.setOnInitialization(UnsubscriptionVerificationAvailableField.s, http_service.isMethodAvailable(__strand, UnsubscriptionVerificationMethodName.s, methodNames));
        this.setOnInitialization(EventNotificationAvailableField.s, http_service.isMethodAvailable(__strand, EventNotificationMethodName.s, methodNames));
        this.setOnInitialization(HubErrorAvailableField.s, http_service.isMethodAvailable(__strand, HubErrorMethodName.s, methodNames));
        return null;
    }

    /**
     * POST resource: content distribution. Without onEventNotification the content is only
     * acknowledged. The response is always sent; an error from processing is returned after it.
     */
    public Object $gen$$post$_0046(Strand __strand, BObject caller, BObject request) {
        // A new Response is built per request, so nothing written for one hub call carries over
        // into another.
        BObject response = new ballerina.http._2.values.$Response(Response.get());
        Object result = null;
        // When the flag is false, result stays null, and the return below falls back to
        // respondResult.
        if (this.isEventNotificationAvailable) {
            result = request_processor.processEventNotification(__strand, caller, request, response, this.adaptor, (BString) this.secretKey);
        }
        Object respondResult = utils.respondToRequest(__strand, caller, response);
        // Example: if processing returns an error E and respond returns nil, E is returned. If
        // processing returns nil and respond fails with R, R is returned. If both fail, R is
        // dropped.
        return result != null ? result : respondResult;
    }

    /**
     * GET resource: hub.mode decides the kind of request.
     */
    public Object $gen$$get$_0046(Strand __strand, BObject caller, BObject request) {
        // The params are cast to MapValue here and to MapValueImpl inside call, so the query
        // params object must be a MapValueImpl at runtime.
        MapValue params = (MapValue) utils.retrieveRequestQueryParams(__strand, request);
        BObject response = new ballerina.http._2.values.$Response(Response.get());
        // Called through the dispatcher. Its nil result is ignored, and whatever it wrote into the
        // response is sent regardless.
        this.call(__strand, "processVerification", new Object[]{ params, caller, response });
        return utils.respondToRequest(__strand, caller, response);
    }

    /**
     * A verification for a service without the matching method is accepted by echoing the
     * challenge. Any unsubscription verification marks this service as verified for gracefulStop.
     */
    public Object processVerification(Strand __strand, MapValue params, BObject caller, BObject response) {
        // The mode is tested against each singleton mode type in turn. A missing or unknown mode
        // matches none of them, and the empty response is sent.
        Object mode = params.get(HubModeField.s);
        if (TypeChecker.checkIsType(mode, $anonType$MODE_SUBSCRIBE$_0.get())) {
            if (this.isSubscriptionVerificationAvailable) {
                request_processor.processSubscriptionVerification(__strand, caller, response, params, this.adaptor);
            } else {
                // The hub.challenge value goes into the response body, with null for the other two
                // updateResponseBody arguments.
                utils.updateResponseBody(__strand, response, params.get(HubChallengeField.s), null, null);
            }
        } else if (TypeChecker.checkIsType(mode, $anonType$MODE_UNSUBSCRIBE$_0.get())) {
            if (this.isUnsubscriptionVerificationAvailable) {
                request_processor.processUnsubscriptionVerification(__strand, caller, response, params, this.adaptor);
            } else {
                utils.updateResponseBody(__strand, response, params.get(HubChallengeField.s), null, null);
            }
            // Uses set, not setOnInitialization, so checkFieldUpdate runs on this write. The
            // Boolean true is then unboxed into the volatile field.
            this.set(UnsubscriptionVerifiedField.s, true);
        } else if (TypeChecker.checkIsType(mode, $anonType$MODE_DENIED$_0.get())) {
            // If the flag is false, nothing is written here (or in the hub-error branch below),
            // and the hub gets the fresh response unchanged.
            if (this.isSubscriptionValidationDeniedAvailable) {
                request_processor.processSubscriptionDenial(__strand, caller, response, params, this.adaptor);
            }
        } else if (TypeChecker.checkIsType(mode, $anonType$MODE_HUB_ERROR$_0.get())) {
            if (this.isOnHubErrorAvailable) {
                request_processor.processHubError(__strand, caller, response, params, this.adaptor);
            }
        }
        return null;
    }

    /**
     * A nil config means no listener has attached this service, so nil is returned and no hub is
     * contacted.
     */
    public Object initiateSubscription(Strand __strand) {
        Object config = this.call(__strand, "retrieveSubscriberConfig", new Object[0]);
        if (config == null) {
            return null;
        }
        // The stored callback goes with the attached config to http_service.subscribe, and that
        // call's result is returned unchanged.
        return http_service.subscribe(__strand, (MapValue) config, this.callback);
    }

    /**
     * Only a service with unsubscribeOnShutdown and a target unsubscribes. Any other service is
     * verified at once, so gracefulStop does not wait for it.
     */
    public Object initiateUnsubscription(Strand __strand) {
        // Example: a config with a target and unsubscribeOnShutdown true unsubscribes. A nil
        // target, or unsubscribeOnShutdown absent or false, sets the flag and returns nil.
        Object config = this.call(__strand, "retrieveSubscriberConfig", new Object[0]);
        if (config == null || ((MapValue) config).get(TargetKey.s) == null
                || !Boolean.TRUE.equals(((MapValue) config).get(UnsubscribeOnShutdownKey.s))) {
            this.set(UnsubscriptionVerifiedField.s, true);
            return null;
        }
        // On this path the flag stays false until an unsubscribe-mode GET request reaches
        // processVerification and sets it.
        return http_service.unsubscribe(__strand, (MapValue) config, this.callback);
    }

    /**
     * A plain volatile read. Within this class, only the value true is ever written.
     */
    public boolean isUnsubscriptionVerified(Strand __strand) {
        return this.unsubscriptionVerified;
    }

    /**
     * Native call: the configuration recorded when the service was attached, or nil. Same wrapping
     * as the listener's native calls.
     */
    public Object retrieveSubscriberConfig(Strand __strand) {
        try {
            Object tmpReturn = NativeWebSubListenerAdaptor.retrieveSubscriberConfig(this);
            // A non-null value that is not a Ballerina reference value is wrapped in a handle
            // before the type check. Null, meaning not attached, passes straight through.
            if (tmpReturn != null && !(tmpReturn instanceof BRefValue)) {
                tmpReturn = new HandleValue(tmpReturn);
            }
            // checkCast raises an error when the value does not belong to SubscriberConfigUnion.
            return TypeChecker.checkCast(tmpReturn, SubscriberConfigUnion.get());
        } catch (ErrorValue e) {
            // Ballerina errors pass through unchanged, a stack overflow becomes a trapped error,
            // and any other Java throwable is wrapped as an interop error.
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * The fields keep Java defaults (null and false) until init runs.
     */
    public $HttpService(Type __type) {
        super(__type);
    }

    /**
     * Dispatches by method name. The resource labels carry '&' escapes, so they map to Java names
     * with '_' in those places.
     */
    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // Unknown names fall through to the error below. Each case casts its arguments, so
        // arguments of the wrong type raise ClassCastException rather than a Ballerina error.
        switch (methodName) {
            case "$gen$$post$&0046":
                return $gen$$post$_0046(strand, (BObject) args[0], (BObject) args[1]);
            case "$gen$$get$&0046":
                return $gen$$get$_0046(strand, (BObject) args[0], (BObject) args[1]);
            case "processVerification":
                return processVerification(strand, (MapValueImpl) args[0], (BObject) args[1], (BObject) args[2]);
            case "initiateSubscription":
                return initiateSubscription(strand);
            case "initiateUnsubscription":
                return initiateUnsubscription(strand);
            case "isUnsubscriptionVerified":
                return isUnsubscriptionVerified(strand);
            case "retrieveSubscriberConfig":
                return retrieveSubscriberConfig(strand);
            case "init":
                return init(strand, (BObject) args[0], (BString) args[1], args[2]);
            case "$init$":
                return $init$(strand, (BObject) args[0], (BString) args[1], args[2]);
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString(new StringBuilder("No such method: ").append(methodName).toString()));
    }

    @Override
    public Object get(BString fieldName) {
        // Delegates to the String form, where an unknown name raises a "No such field" error.
        return get(fieldName.getValue());
    }

    public Object get(String name) {
        switch (name) {
            case "adaptor":
                return adaptor;
            case "callback":
                return callback;
            case "secretKey":
                return secretKey;
            case "isSubscriptionValidationDeniedAvailable":
                return isSubscriptionValidationDeniedAvailable;
            case "isSubscriptionVerificationAvailable":
                return isSubscriptionVerificationAvailable;
            case "isUnsubscriptionVerificationAvailable":
                return isUnsubscriptionVerificationAvailable;
            case "isEventNotificationAvailable":
                return isEventNotificationAvailable;
            case "isOnHubErrorAvailable":
                return isOnHubErrorAvailable;
            case "unsubscriptionVerified":
                return unsubscriptionVerified;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString(new StringBuilder("No such field: ").append(name).toString()));
    }

    @Override
    public void set(BString fieldName, Object fieldValue) {
        String name;
        // checkFieldUpdate runs before the assignment, so if it throws, the field is left
        // unchanged.
        checkFieldUpdate(name = fieldName.getValue(), fieldValue);
        set(name, fieldName, fieldValue);
    }

    /**
     * Raw setter shared by set and setOnInitialization. The boolean cases unbox their value, so
     * passing null for one of them throws NullPointerException.
     */
    protected void set(String name, BString fieldName, Object fieldValue) {
        switch (name) {
            case "adaptor":
                adaptor = (BObject) fieldValue;
                return;
            case "callback":
                callback = (BString) fieldValue;
                return;
            case "secretKey":
                secretKey = fieldValue;
                return;
            case "isSubscriptionValidationDeniedAvailable":
                isSubscriptionValidationDeniedAvailable = (Boolean) fieldValue;
                return;
            case "isSubscriptionVerificationAvailable":
                isSubscriptionVerificationAvailable = (Boolean) fieldValue;
                return;
            case "isUnsubscriptionVerificationAvailable":
                isUnsubscriptionVerificationAvailable = (Boolean) fieldValue;
                return;
            case "isEventNotificationAvailable":
                isEventNotificationAvailable = (Boolean) fieldValue;
                return;
            case "isOnHubErrorAvailable":
                isOnHubErrorAvailable = (Boolean) fieldValue;
                return;
            case "unsubscriptionVerified":
                unsubscriptionVerified = (Boolean) fieldValue;
                return;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString(new StringBuilder("No such field: ").append(name).toString()));
    }

    /**
     * Skips checkFieldUpdate. In this class only init calls it.
     */
    public void setOnInitialization(BString fieldName, Object fieldValue) {
        set(fieldName.getValue(), fieldName, fieldValue);
    }
}
