/*
 * Dispatches a function call named by a string to the static Java method that implements it. It
 * passes the calling Strand through unchanged and unpacks a positional Object array into the
 * parameter types each target expects. One switch maps every accepted name to a target in
 * sub_listener, native_, resource_discovery, http_service, subscriber_client, utils, commons,
 * request_processor, init, $_init or $generated0. A target's result is returned as is, and targets
 * that return nothing yield null. Unknown names raise a runtime ErrorValue.
 */
package ballerina.websub._2.creators;

import ballerina.websub._2.$_init;
import ballerina.websub._2.commons;
import ballerina.websub._2.functions.$generated0;
import ballerina.websub._2.http_service;
import ballerina.websub._2.init;
import ballerina.websub._2.native_;
import ballerina.websub._2.request_processor;
import ballerina.websub._2.resource_discovery;
import ballerina.websub._2.sub_listener;
import ballerina.websub._2.subscriber_client;
import ballerina.websub._2.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Declares no fields, so nothing is shared between calls here beyond what the targets themselves
 * touch.
 */
public class function_calls {

    /**
     * The args array must hold at least as many entries as the target takes, in order and already
     * of the cast types. A wrong type throws ClassCastException and a short array throws
     * ArrayIndexOutOfBoundsException, both before the target runs. Extra entries are ignored. A
     * null funcName throws NullPointerException from the string switch.
     */
    public static Object call(Strand $strand, String funcName, Object[] args) {
        // Matching is exact and case-sensitive on the whole name, with no trimming or prefix
        // matching, so callers must pass the key text exactly as written in the case labels.
        switch (funcName) {
            case "$lambda$_0":
                // args[0] must be a Boolean object and args[1] a BObject, in that order.
                return sub_listener.$lambda$_0($strand, (Boolean) args[0], (BObject) args[1]);
            // Targets that return nothing still produce a value here: null is returned after the
            // call, so a caller cannot tell a void target from one that yields nil.
            case "externInit":
                native_.externInit($strand, (BObject) args[0], (BObject) args[1]);
                return null;
            case "retrieveHttpRequest":
                return native_.retrieveHttpRequest($strand, (MapValueImpl) args[0]);
            case "retrieveHttpListenerConfig":
                return sub_listener.retrieveHttpListenerConfig($strand, (MapValueImpl) args[0]);
            case "retrieveCompleteServicePath":
                // args[0] is passed as a plain Object with no cast, so any value, including null,
                // reaches the target unchecked.
                return sub_listener.retrieveCompleteServicePath($strand, args[0]);
            case "shouldUseGeneratedServicePath":
                return sub_listener.shouldUseGeneratedServicePath($strand, (MapValueImpl) args[0], args[1]);
            case "constructCallbackUrl":
                // Only args[1] goes through TypeChecker.anyToInt instead of a cast, so any
                // integer-compatible runtime value is converted before the call. The other four
                // arguments are cast directly and must already have the exact types.
                return sub_listener.constructCallbackUrl($strand, (MapValueImpl) args[0], TypeChecker.anyToInt(args[1]), (MapValueImpl) args[2], (BString) args[3], (Boolean) args[4]);
            // The three $Listener_Listener_ cases forward to sub_listener methods of the same
            // name. Each takes a BObject in args[0], and the attachWithConfig and executeAttach
            // variants also take a MapValueImpl in args[1].
            case "$Listener_Listener_attach_name":
                return sub_listener.$Listener_Listener_attach_name($strand, (BObject) args[0]);
            case "$Listener_Listener_attachWithConfig_name":
                return sub_listener.$Listener_Listener_attachWithConfig_name($strand, (BObject) args[0], (MapValueImpl) args[1]);
            case "$Listener_Listener_executeAttach_name":
                return sub_listener.$Listener_Listener_executeAttach_name($strand, (BObject) args[0], (MapValueImpl) args[1]);
            case "retrieveSubscriberServiceAnnotations":
                return sub_listener.retrieveSubscriberServiceAnnotations($strand, (BObject) args[0]);
            case "extractTopicAndHubUrls":
                return resource_discovery.extractTopicAndHubUrls($strand, (BObject) args[0]);
            case "getSubscriberClient":
                // args[1] is left uncast here and in getDiscoveryClient, so its type is checked
                // only by the target.
                return http_service.getSubscriberClient($strand, (BString) args[0], args[1]);
            case "retrieveResourceDetails":
                return http_service.retrieveResourceDetails($strand, (MapValueImpl) args[0]);
            case "getDiscoveryClient":
                return http_service.getDiscoveryClient($strand, (BString) args[0], args[1]);
            case "isMethodAvailable":
                return http_service.isMethodAvailable($strand, (BString) args[0], (ArrayValue) args[1]);
            case "subscribe":
                return http_service.subscribe($strand, (MapValueImpl) args[0], (BString) args[1]);
            case "unsubscribe":
                return http_service.unsubscribe($strand, (MapValueImpl) args[0], (BString) args[1]);
            case "buildSubscriptionPayload":
                return subscriber_client.buildSubscriptionPayload($strand, (BString) args[0], (MapValueImpl) args[1]);
            case "processHubResponse":
                // The first three arguments must be BString, while args[3] is passed uncast.
                return subscriber_client.processHubResponse($strand, (BString) args[0], (BString) args[1], (BString) args[2], args[3]);
            case "retrieveSubscriptionRequest":
                return utils.retrieveSubscriptionRequest($strand, (BString) args[0], (MapValueImpl) args[1], (BString) args[2]);
            case "updateResponseBody":
                // This is a void target taking a BObject and three uncast values, so the case
                // returns null. The $updateResponseBody_reason case below takes one fewer argument
                // and does return the target's result.
                utils.updateResponseBody($strand, (BObject) args[0], args[1], args[2], args[3]);
                return null;
            case "$updateResponseBody_reason":
                return utils.$updateResponseBody_reason($strand, (BObject) args[0], args[1], args[2]);
            case "retrieveRequestHeaders":
                return utils.retrieveRequestHeaders($strand, (BObject) args[0]);
            case "retrieveRequestQueryParams":
                return utils.retrieveRequestQueryParams($strand, (BObject) args[0]);
            case "retrieveContentHash":
                return utils.retrieveContentHash($strand, (BString) args[0], (BString) args[1], (BString) args[2]);
            case "isSuccessStatusCode":
                // As with constructCallbackUrl, the status code is converted through anyToInt
                // rather than cast, so boxed integer forms of the value are accepted.
                return utils.isSuccessStatusCode($strand, TypeChecker.anyToInt(args[0]));
            case "respondToRequest":
                return utils.respondToRequest($strand, (BObject) args[0], (BObject) args[1]);
            // This is the only name routed to commons; the similarly named retrieveHttpClient
            // below goes to utils.
            case "retrieveHttpClientConfig":
                return commons.retrieveHttpClientConfig($strand, (MapValueImpl) args[0]);
            case "retrieveHttpClient":
                return utils.retrieveHttpClient($strand, (BString) args[0], (MapValueImpl) args[1]);
            // The verification, denial, unsubscription and hub-error handlers share one shape:
            // BObject, BObject, MapValueImpl, BObject, with no result. processEventNotification
            // differs, taking four BObjects plus a BString and returning a value.
            case "processSubscriptionVerification":
                request_processor.processSubscriptionVerification($strand, (BObject) args[0], (BObject) args[1], (MapValueImpl) args[2], (BObject) args[3]);
                return null;
            case "processSubscriptionDenial":
                request_processor.processSubscriptionDenial($strand, (BObject) args[0], (BObject) args[1], (MapValueImpl) args[2], (BObject) args[3]);
                return null;
            case "processUnsubscriptionVerification":
                request_processor.processUnsubscriptionVerification($strand, (BObject) args[0], (BObject) args[1], (MapValueImpl) args[2], (BObject) args[3]);
                return null;
            case "processEventNotification":
                return request_processor.processEventNotification($strand, (BObject) args[0], (BObject) args[1], (BObject) args[2], (BObject) args[3], (BString) args[4]);
            case "processHubError":
                request_processor.processHubError($strand, (BObject) args[0], (BObject) args[1], (MapValueImpl) args[2], (BObject) args[3]);
                return null;
            case "verifyContent":
                return utils.verifyContent($strand, (BObject) args[0], (BString) args[1], (BString) args[2]);
            case "getHeader":
                return utils.getHeader($strand, (MapValueImpl) args[0], (BString) args[1]);
            case "getHeaders":
                return utils.getHeaders($strand, (MapValueImpl) args[0], (BString) args[1]);
            // This case and the next index nothing in args, so an empty or even null array is
            // acceptable for them. The same holds for every later case except the default.
            case "init":
                init.init($strand);
                return null;
            case "setModule":
                init.setModule($strand);
                return null;
            // These three module-level entries return whatever $_init produces, and they take only
            // the strand.
            case "$moduleInit":
                return $_init.$moduleInit($strand);
            case "$moduleStart":
                return $_init.$moduleStart($strand);
            case "$moduleExecute":
                return $_init.$moduleExecute($strand);
            // The case label and the Java method name differ, so callers must use the label text
            // as the lookup key. The method name is not accepted as a key.
            case "$gen$&0046&0060init&0062":
                return $_init.$gen$_0046_0060init_0062_2($strand);
            case "$gen$&0046&0060start&0062":
                return $_init.$gen$_0046_0060start_0062_2($strand);
            case "$gen$&0046&0060stop&0062":
                return $_init.$gen$_0046_0060stop_0062_2($strand);
            // The remaining named cases all forward to $generated0 with only the strand, so each
            // name selects exactly one zero-argument target.
            case "$ClientConfiguration_$r$ClientConfiguration$r$http1Settings":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$http1Settings($strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$http2Settings":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$http2Settings($strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$timeout":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$timeout($strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$responseLimits":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$responseLimits($strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$httpVersion":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$httpVersion($strand);
            case "$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown":
                return $generated0.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown($strand);
            case "$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$appendServicePath":
                return $generated0.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$appendServicePath($strand);
            case "$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath":
                return $generated0.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath($strand);
            case "$ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType":
                return $generated0.$ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType($strand);
            case "$ContentDistributionMessage_$r$ContentDistributionMessage$r$headers":
                return $generated0.$ContentDistributionMessage_$r$ContentDistributionMessage$r$headers($strand);
            case "$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic":
                return $generated0.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic($strand);
            case "$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback":
                return $generated0.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback($strand);
            case "$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret":
                return $generated0.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret($strand);
            case "$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds":
                return $generated0.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds($strand);
            case "$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub":
                return $generated0.$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub($strand);
            case "$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic":
                return $generated0.$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic($strand);
            case "$RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds":
                return $generated0.$RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds($strand);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod($strand);
            // Any unmatched name ends here. The message appends the requested name, for example
            // "No such function: foo", and nothing is called.
            default:
                throw new ErrorValue(StringUtils.fromString("No such function: " + funcName));
        }
    }
}
