package ballerina.websub._2;

import ballerina.websub._2.types.object_types.DiscoveryService;
import ballerina.websub._2.types.object_types.SubscriptionClient;
import ballerina.websub._2.types.record_types.ClientConfiguration;
import ballerina.websub.values.$SubscriptionClient;
import ballerina.websub._2.constants.strings.AcceptKey;
import ballerina.websub._2.constants.strings.AcceptLanguageKey;
import ballerina.websub._2.constants.strings.DiscoveryConfigKey;
import ballerina.websub._2.constants.strings.HttpConfigKey;
import ballerina.websub._2.constants.strings.TargetKey;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * What an HttpService needs from the hub side: the hub and topic of its subscriber configuration,
 * the clients that talk to hubs and discovery resources, and the subscribe and unsubscribe calls.
 */
public class http_service {

    /**
     * Returns the subscription client for the hub, or the error its init returned. A nil config
     * becomes a ClientConfiguration with every default filled in.
     */
    public static Object getSubscriberClient(Strand __strand, BString hubUrl, Object config) {
        // The object is built before $init$ runs; when init returns an error the object is dropped
        // and only the error is returned.
        BObject subscriberClient = new $SubscriptionClient(SubscriptionClient.get());
        Object result = subscriberClient.call(__strand, "$init$", new Object[]{hubUrl, clientConfig(config)});
        return result instanceof BError ? result : subscriberClient;
    }

    /**
     * Returns the discovery client for the resource URL, or the error its init returned. A nil
     * config is replaced as in getSubscriberClient.
     */
    public static Object getDiscoveryClient(Strand __strand, BString discoveryUrl, Object config) {
        BObject discoveryClient = new ballerina.websub._2.values.DiscoveryService(DiscoveryService.get());
        Object result = discoveryClient.call(__strand, "$init$", new Object[]{discoveryUrl, clientConfig(config)});
        return result instanceof BError ? result : discoveryClient;
    }

    /**
     * A given config is passed through unchanged; nil is replaced by a ClientConfiguration
     * instantiated with no initial entries, so every field takes its default.
     */
    private static Object clientConfig(Object config) {
        if (config != null) {
            return config;
        }
        return new TypedescValueImpl(ClientConfiguration.get()).instantiate(new BInitialValueEntry[0]);
    }

    /**
     * A target given as [hub, topic] is returned as it is. A target given as a resource URL is
     * discovered, with the accept, acceptLanguage and httpConfig of discoveryConfig when there is
     * one, and the result is [hub, topic] or the discovery error. No target gives nil.
     */
    public static Object retrieveResourceDetails(Strand __strand, MapValue serviceConfig) {
        Object target = serviceConfig.get(TargetKey.s);
        if (!(target instanceof BString)) {
            return target;
        }
        Object accept = null;
        Object acceptLanguage = null;
        Object httpConfig = null;
        // The cast expects discoveryConfig to be a map or absent; any other value throws
        // ClassCastException.
        MapValue discoveryConfig = (MapValue) serviceConfig.get(DiscoveryConfigKey.s);
        if (discoveryConfig != null) {
            accept = discoveryConfig.get(AcceptKey.s);
            acceptLanguage = discoveryConfig.get(AcceptLanguageKey.s);
            httpConfig = discoveryConfig.get(HttpConfigKey.s);
        }
        // Without discoveryConfig, httpConfig stays nil and the discovery client gets the default
        // configuration.
        Object discoveryClient = getDiscoveryClient(__strand, (BString) target, httpConfig);
        if (discoveryClient instanceof BError) {
            return discoveryClient;
        }
        return ((BObject) discoveryClient).call(__strand, "discoverResourceUrls", new Object[]{accept, acceptLanguage});
    }

    public static boolean isMethodAvailable(Strand __strand, BString methodName, ArrayValue methods) {
        // Linear scan by equals; an empty methods array gives false.
        for (long index = 0L; index < methods.size(); index++) {
            if (methodName.equals(methods.getBString(index))) {
                return true;
            }
        }
        return false;
    }

    public static Object subscribe(Strand __strand, MapValue serviceConfig, BString callback) {
        return changeSubscription(__strand, serviceConfig, callback, "subscribe");
    }

    public static Object unsubscribe(Strand __strand, MapValue serviceConfig, BString callback) {
        return changeSubscription(__strand, serviceConfig, callback, "unsubscribe");
    }

    /**
     * Sends the subscription change for the service's hub and topic through a subscription client
     * built with its httpConfig. Any error on the way is returned; success and a configuration
     * without a target give nil.
     */
    private static Object changeSubscription(Strand __strand, MapValue serviceConfig, BString callback, String method) {
        Object resourceDetails = retrieveResourceDetails(__strand, serviceConfig);
        // Nil means the configuration has no target; it is passed back as success.
        if (resourceDetails == null || resourceDetails instanceof BError) {
            return resourceDetails;
        }
        // Expects [hub, topic]; a shorter array or a non-string entry fails here at runtime.
        BString hub = (BString) ((ArrayValue) resourceDetails).getRefValue(0L);
        BString topic = (BString) ((ArrayValue) resourceDetails).getRefValue(1L);
        // Uses the httpConfig at the top level of serviceConfig, not the one inside
        // discoveryConfig.
        Object subscriberClient = getSubscriberClient(__strand, hub, serviceConfig.get(HttpConfigKey.s));
        if (subscriberClient instanceof BError) {
            return subscriberClient;
        }
        Object request = utils.retrieveSubscriptionRequest(__strand, topic, serviceConfig, callback);
        // method is the remote function name, either subscribe or unsubscribe.
        Object response = ((BObject) subscriberClient).call(__strand, method, new Object[]{request});
        // A non-error response is dropped; the caller sees only nil or the error.
        return response instanceof BError ? response : null;
    }
}
