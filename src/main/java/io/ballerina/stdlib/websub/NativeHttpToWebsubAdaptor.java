package io.ballerina.stdlib.websub;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Native side of the HttpToWebsubAdaptor: keeps the user's subscriber service for each adaptor and
 * calls its remote methods on the strand that the environment carries.
 */
public class NativeHttpToWebsubAdaptor {

    /**
     * Keyed by object identity, so two adaptors that compare equal still keep separate services.
     * Nothing in this class removes an entry.
     */
    private static final Map<BObject, BObject> SERVICES = Collections.synchronizedMap(new IdentityHashMap<>());

    /**
     * The request of a content message, kept only while onEventNotification runs.
     */
    private static final Map<BMap, BObject> REQUESTS = Collections.synchronizedMap(new IdentityHashMap<>());

    private NativeHttpToWebsubAdaptor() {
    }

    public static void externInit(BObject adaptor, BObject service) {
        SERVICES.put(adaptor, service);
    }

    public static Object getServiceMethodNames(BObject adaptor) {
        // Throws NullPointerException when externInit was never called for this adaptor.
        BMethodType[] methods = ((BObjectType) SERVICES.get(adaptor).getType()).getMethods();
        BString[] methodNames = new BString[methods.length];
        for (int i = 0; i < methods.length; i++) {
            methodNames[i] = StringUtils.fromString(methods[i].getName());
        }
        return new ArrayValueImpl(methodNames);
    }

    public static Object callOnSubscriptionVerificationMethod(BalEnvironment env, BObject adaptor, BMap message) {
        return invokeRemoteFunction(env, adaptor, "onSubscriptionVerification", message);
    }

    public static Object callOnUnsubscriptionVerificationMethod(BalEnvironment env, BObject adaptor, BMap message) {
        return invokeRemoteFunction(env, adaptor, "onUnsubscriptionVerification", message);
    }

    public static Object callOnSubscriptionDeniedMethod(BalEnvironment env, BObject adaptor, BError message) {
        return invokeRemoteFunction(env, adaptor, "onSubscriptionValidationDenied", message);
    }

    public static Object callOnHubErrorMethod(BalEnvironment env, BObject adaptor, BError message) {
        return invokeRemoteFunction(env, adaptor, "onHubError", message);
    }

    /**
     * The service gets the message only; the request stays on this side for retrieveHttpRequest.
     */
    public static Object callOnEventNotificationMethod(BalEnvironment env, BObject adaptor, BMap message, BObject request) {
        // Keyed by identity: retrieveHttpRequest finds the request only with this exact message
        // object, not with an equal copy.
        REQUESTS.put(message, request);
        try {
            return invokeRemoteFunction(env, adaptor, "onEventNotification", message);
        } finally {
            // In finally so the entry goes even when the call throws. Without it the map would
            // grow by one request per failed delivery.
            REQUESTS.remove(message);
        }
    }

    /**
     * The http request whose content the message carries, or null outside onEventNotification.
     */
    public static Object retrieveHttpRequest(BMap message) {
        return REQUESTS.get(message);
    }

    /**
     * A panic in the service comes back as an error value instead of propagating.
     */
    private static Object invokeRemoteFunction(BalEnvironment env, BObject adaptor, String methodName, Object message) {
        try {
            // A missing service surfaces here as a NullPointerException and comes back wrapped by
            // the Throwable branch.
            return SERVICES.get(adaptor).call(env.getStrand(), methodName, new Object[]{ message });
        } catch (BError error) {
            return error;
        } catch (Throwable throwable) {
            return ErrorUtils.createInteropError(throwable);
        }
    }
}
