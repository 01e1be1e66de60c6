/*
 * Resolves a function name string to its FunctionType by matching the name in a switch and
 * returning the static field v of the matching holder class from the constants package. The public
 * getFunctionType only forwards to the private getFunctionType0. Nothing is cached here, so every
 * call repeats the string match and returns whatever the holder's v field holds at that moment. A
 * name with no case falls out of the switch into an ErrorValue throw, so an unknown name never
 * yields null.
 */
package ballerina.websub._2.types;

import ballerina.websub._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$http1Settings;
import ballerina.websub._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$http2Settings;
import ballerina.websub._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$httpVersion;
import ballerina.websub._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$responseLimits;
import ballerina.websub._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$timeout;
import ballerina.websub._2.constants.function_types.$ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType;
import ballerina.websub._2.constants.function_types.$ContentDistributionMessage_$r$ContentDistributionMessage$r$headers;
import ballerina.websub._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod;
import ballerina.websub._2.constants.function_types.$Listener_Listener_attachWithConfig_name;
import ballerina.websub._2.constants.function_types.$Listener_Listener_attach_name;
import ballerina.websub._2.constants.function_types.$Listener_Listener_executeAttach_name;
import ballerina.websub._2.constants.function_types.$RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds;
import ballerina.websub._2.constants.function_types.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$appendServicePath;
import ballerina.websub._2.constants.function_types.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath;
import ballerina.websub._2.constants.function_types.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown;
import ballerina.websub._2.constants.function_types.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback;
import ballerina.websub._2.constants.function_types.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds;
import ballerina.websub._2.constants.function_types.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret;
import ballerina.websub._2.constants.function_types.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic;
import ballerina.websub._2.constants.function_types.$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub;
import ballerina.websub._2.constants.function_types.$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic;
import ballerina.websub._2.constants.function_types.$gen$_0046_0060init_0062;
import ballerina.websub._2.constants.function_types.$gen$_0046_0060start_0062;
import ballerina.websub._2.constants.function_types.$gen$_0046_0060stop_0062;
import ballerina.websub._2.constants.function_types.$lambda$_0;
import ballerina.websub._2.constants.function_types.$moduleExecute;
import ballerina.websub._2.constants.function_types.$moduleInit;
import ballerina.websub._2.constants.function_types.$moduleStart;
import ballerina.websub._2.constants.function_types.$updateResponseBody_reason;
import ballerina.websub._2.constants.function_types.buildSubscriptionPayload;
import ballerina.websub._2.constants.function_types.constructCallbackUrl;
import ballerina.websub._2.constants.function_types.externInit;
import ballerina.websub._2.constants.function_types.extractTopicAndHubUrls;
import ballerina.websub._2.constants.function_types.getDiscoveryClient;
import ballerina.websub._2.constants.function_types.getHeader;
import ballerina.websub._2.constants.function_types.getHeaders;
import ballerina.websub._2.constants.function_types.getSubscriberClient;
import ballerina.websub._2.constants.function_types.init;
import ballerina.websub._2.constants.function_types.isMethodAvailable;
import ballerina.websub._2.constants.function_types.isSuccessStatusCode;
import ballerina.websub._2.constants.function_types.processEventNotification;
import ballerina.websub._2.constants.function_types.processHubError;
import ballerina.websub._2.constants.function_types.processHubResponse;
import ballerina.websub._2.constants.function_types.processSubscriptionDenial;
import ballerina.websub._2.constants.function_types.processSubscriptionVerification;
import ballerina.websub._2.constants.function_types.processUnsubscriptionVerification;
import ballerina.websub._2.constants.function_types.respondToRequest;
import ballerina.websub._2.constants.function_types.retrieveCompleteServicePath;
import ballerina.websub._2.constants.function_types.retrieveContentHash;
import ballerina.websub._2.constants.function_types.retrieveHttpClient;
import ballerina.websub._2.constants.function_types.retrieveHttpClientConfig;
import ballerina.websub._2.constants.function_types.retrieveHttpListenerConfig;
import ballerina.websub._2.constants.function_types.retrieveHttpRequest;
import ballerina.websub._2.constants.function_types.retrieveRequestHeaders;
import ballerina.websub._2.constants.function_types.retrieveRequestQueryParams;
import ballerina.websub._2.constants.function_types.retrieveResourceDetails;
import ballerina.websub._2.constants.function_types.retrieveSubscriberServiceAnnotations;
import ballerina.websub._2.constants.function_types.retrieveSubscriptionRequest;
import ballerina.websub._2.constants.function_types.setModule;
import ballerina.websub._2.constants.function_types.shouldUseGeneratedServicePath;
import ballerina.websub._2.constants.function_types.subscribe;
import ballerina.websub._2.constants.function_types.unsubscribe;
import ballerina.websub._2.constants.function_types.updateResponseBody;
import ballerina.websub._2.constants.function_types.verifyContent;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Has only static methods and keeps no map of its own, so registering another function here takes
 * both an import and a new case label.
 */
public class function_types {    
    
    /**
     * The name must match a case label exactly, including letter case and every $, & and _
     * character. A near match such as Subscribe instead of subscribe raises the error instead of
     * falling back to a similar entry.
     */
    public static FunctionType getFunctionType(String functionName) {
        return getFunctionType0(functionName);
    }

    /**
     * A switch on a String compares the argument with the labels by equals. A null functionName
     * therefore throws NullPointerException before any case is tried, not the ErrorValue at the
     * end. Labels in one switch must be distinct, so each name reaches exactly one holder.
     */
    private static FunctionType getFunctionType0(String functionName) {
        switch (functionName) {
            // Each branch returns at once, so no case falls through into the next, and only an
            // unmatched name reaches the code after the switch.
            case "retrieveHttpListenerConfig":
                return retrieveHttpListenerConfig.v;
            // Here the label spells the imported class's simple name exactly, which lets the
            // string and the class on the next line be checked against each other when editing.
            // The $gen$ entries further down do not follow this.
            case "$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic":
                return $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic.v;
            case "retrieveSubscriptionRequest":
                return retrieveSubscriptionRequest.v;
            case "processSubscriptionDenial":
                return processSubscriptionDenial.v;
            // The three $Listener_Listener_ labels, for attach, executeAttach and
            // attachWithConfig, are matched whole, so none of them reaches another's holder
            // through a shared prefix.
            case "$Listener_Listener_attach_name":
                return $Listener_Listener_attach_name.v;
            // Several labels share the $ClientConfiguration_$r$ClientConfiguration$r$ prefix and
            // differ only in the last segment. Only the full string is compared, so the prefix
            // gives no grouping or partial match: httpVersion, timeout, responseLimits,
            // http2Settings and http1Settings each need their own exact label.
            case "$ClientConfiguration_$r$ClientConfiguration$r$httpVersion":
                return $ClientConfiguration_$r$ClientConfiguration$r$httpVersion.v;
            case "externInit":
                return externInit.v;
            case "$ClientConfiguration_$r$ClientConfiguration$r$timeout":
                return $ClientConfiguration_$r$ClientConfiguration$r$timeout.v;
            // The $ContentDistributionMessage_ headers entry is unrelated to the plain getHeaders
            // and getHeader labels below. Each resolves to its own holder.
            case "$ContentDistributionMessage_$r$ContentDistributionMessage$r$headers":
                return $ContentDistributionMessage_$r$ContentDistributionMessage$r$headers.v;
            case "$ClientConfiguration_$r$ClientConfiguration$r$responseLimits":
                return $ClientConfiguration_$r$ClientConfiguration$r$responseLimits.v;
            // The $module labels keep their leading $, so a caller passing moduleInit without it
            // gets the error, not this entry.
            case "$moduleInit":
                return $moduleInit.v;
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod":
                return $ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod.v;
            case "$ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType":
                return $ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType.v;
            case "respondToRequest":
                return respondToRequest.v;
            case "$moduleStart":
                return $moduleStart.v;
            case "retrieveRequestHeaders":
                return retrieveRequestHeaders.v;
            case "$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown":
                return $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown.v;
            case "$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub":
                return $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub.v;
            case "shouldUseGeneratedServicePath":
                return shouldUseGeneratedServicePath.v;
            // The label uses & where the holder class name uses _, so the key a caller passes
            // differs from the Java identifier. Renaming only one side leaves the other spelling
            // in place, and this entry answers only to the & form written here.
            case "$gen$&0046&0060stop&0062":
                return $gen$_0046_0060stop_0062.v;
            case "extractTopicAndHubUrls":
                return extractTopicAndHubUrls.v;
            case "getSubscriberClient":
                return getSubscriberClient.v;
            case "retrieveHttpRequest":
                return retrieveHttpRequest.v;
            case "isSuccessStatusCode":
                return isSuccessStatusCode.v;
            // The plain init label is distinct from the $gen$ entry near the end that also
            // contains init. The two resolve to different holder classes.
            case "init":
                return init.v;
            // The four $SubscriptionChangeRequest_ entries (leaseSeconds, secret, topic and
            // callback) are spread through the switch rather than kept together. Position does not
            // matter, since each is found by its exact string.
            case "$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds":
                return $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds.v;
            case "isMethodAvailable":
                return isMethodAvailable.v;
            case "processEventNotification":
                return processEventNotification.v;
            case "$ClientConfiguration_$r$ClientConfiguration$r$http2Settings":
                return $ClientConfiguration_$r$ClientConfiguration$r$http2Settings.v;
            // The hubLeaseSeconds entry under $RequestQueryParams_ is separate from the
            // $SubscriptionChangeRequest_ leaseSeconds entry. Despite the similar last segment,
            // the two return different holders.
            case "$RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds":
                return $RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds.v;
            case "$moduleExecute":
                return $moduleExecute.v;
            case "retrieveHttpClientConfig":
                return retrieveHttpClientConfig.v;
            case "setModule":
                return setModule.v;
            case "updateResponseBody":
                return updateResponseBody.v;
            // getHeader and getHeaders differ only by a trailing s, and exact matching keeps them
            // apart.
            case "getHeader":
                return getHeader.v;
            // subscribe and unsubscribe are separate labels with separate holders. Matching is
            // whole-string, so neither is reached through the other as a substring.
            case "subscribe":
                return subscribe.v;
            // The servicePath and appendServicePath labels under $SubscriberServiceConfiguration_
            // are compared whole, so one never returns the other's holder.
            case "$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath":
                return $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath.v;
            case "retrieveSubscriberServiceAnnotations":
                return retrieveSubscriberServiceAnnotations.v;
            case "unsubscribe":
                return unsubscribe.v;
            case "getDiscoveryClient":
                return getDiscoveryClient.v;
            // Like the other $gen$ entries, this one is reached only through the & spelling in its
            // label, not the _ spelling of its class name.
            case "$gen$&0046&0060start&0062":
                return $gen$_0046_0060start_0062.v;
            case "$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret":
                return $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret.v;
            case "retrieveHttpClient":
                return retrieveHttpClient.v;
            case "processUnsubscriptionVerification":
                return processUnsubscriptionVerification.v;
            case "$Listener_Listener_executeAttach_name":
                return $Listener_Listener_executeAttach_name.v;
            case "retrieveCompleteServicePath":
                return retrieveCompleteServicePath.v;
            case "$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic":
                return $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic.v;
            // $updateResponseBody_reason is its own label with its own holder, apart from the
            // plain updateResponseBody entry above. Passing one never yields the other.
            case "$updateResponseBody_reason":
                return $updateResponseBody_reason.v;
            case "verifyContent":
                return verifyContent.v;
            case "$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$appendServicePath":
                return $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$appendServicePath.v;
            case "retrieveResourceDetails":
                return retrieveResourceDetails.v;
            case "processSubscriptionVerification":
                return processSubscriptionVerification.v;
            case "$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback":
                return $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback.v;
            case "retrieveContentHash":
                return retrieveContentHash.v;
            case "buildSubscriptionPayload":
                return buildSubscriptionPayload.v;
            case "processHubResponse":
                return processHubResponse.v;
            case "getHeaders":
                return getHeaders.v;
            case "processHubError":
                return processHubError.v;
            case "constructCallbackUrl":
                return constructCallbackUrl.v;
            case "$Listener_Listener_attachWithConfig_name":
                return $Listener_Listener_attachWithConfig_name.v;
            // This is the third label that uses & where its class name uses _. A caller has to
            // pass the string exactly as written here.
            case "$gen$&0046&0060init&0062":
                return $gen$_0046_0060init_0062.v;
            // $lambda$_0 keeps the same underscore in both the label and the class name, so the &
            // spelling is confined to the $gen$ entries.
            case "$lambda$_0":
                return $lambda$_0.v;
            case "$ClientConfiguration_$r$ClientConfiguration$r$http1Settings":
                return $ClientConfiguration_$r$ClientConfiguration$r$http1Settings.v;
            case "retrieveRequestQueryParams":
                return retrieveRequestQueryParams.v;
            // The default branch holds no statements and no return, so an unmatched name leaves
            // the switch and reaches the throw after it. Every matched name has already returned
            // by then.
            default:
        
        }
        // The error message carries the name that failed. For example, getFunctionType("Init")
        // throws with the message No such function type: Init, because labels are case-sensitive.
        // ErrorValue is thrown without a throws clause, so it is unchecked and travels up to
        // whichever caller handles it.
        throw new ErrorValue(StringUtils.fromString("No such function type: " + functionName));
    }

}
