/*
 * Builds the payload map sent to a WebSub hub for a subscription change, and turns the hub's reply
 * into either a success record or a SubscriptionInitiationError. buildSubscriptionPayload reads
 * topic, callback, secret, lease seconds and custom parameters from the request map and writes
 * them under hub parameter keys. It adds the secret and lease only in subscribe mode.
 * processHubResponse handles an error value in place of a response, a 307 or 308 redirect, and a
 * non-success status by returning an error whose detail is an empty read-only CommonResponse. Any
 * other response is wrapped with its hub and topic. The two methods share no state.
 */
package ballerina.websub._2;

import ballerina.lang_0046error._0.error;
import ballerina.lang_0046map._0.map;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;
import ballerina.websub._2.constants.strings.StatusCodeField;
import ballerina.websub._2.constants.strings.HubLeaseSecondsParam;
import ballerina.websub._2.constants.strings.ValueKey;
import ballerina.websub._2.constants.strings.HubCallbackParam;
import ballerina.websub._2.constants.strings.HubSecretParam;
import ballerina.websub._2.constants.strings.RequestErrorPrefix;
import ballerina.websub._2.constants.strings.AtHubInfix;
import ballerina.websub._2.constants.strings.ModeDashSuffix;
import ballerina.websub._2.constants.strings.RedirectionResponseMessage;
import ballerina.websub._2.constants.strings.RedirectLimitMessage;
import ballerina.websub._2.constants.strings.TopicInfix;
import ballerina.websub._2.constants.strings.BracketClose;
import ballerina.websub._2.constants.strings.RequestErrorModePrefix;
import ballerina.websub._2.constants.strings.SpacedDashSeparator;
import ballerina.websub._2.constants.strings.CauseErrorMessage;
import ballerina.websub._2.constants.strings.HubKey;
import ballerina.websub._2.constants.strings.ResponseKey;
import ballerina.websub._2.constants.strings.CallbackKey;
import ballerina.websub._2.constants.strings.EmptyString;
import ballerina.websub._2.constants.strings.SecretKey;
import ballerina.websub._2.constants.strings.TopicName;
import ballerina.websub._2.constants.strings.SubscribeMode;
import ballerina.websub._2.constants.strings.LeaseSecondsKey;
import ballerina.websub._2.constants.strings.CustomParamsKey;
import ballerina.websub._2.constants.strings.HubModeParam;
import ballerina.websub._2.constants.strings.HubTopicParamName;
import ballerina.websub._2.constants.type_ref_types.SubscriptionInitiationError;
import ballerina.websub._2.identifiers.global_vars.$td$CommonResponse;
import ballerina.websub._2.identifiers.global_vars.$td$SubscriptionChangeResponse;
import ballerina.websub._2.identifiers.global_vars.$td$SubscriptionPayload;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Holds only static methods and no fields, so calls do not affect one another.
 */
public class subscriber_client {

    /**
     * Expects subscriptionReq to hold topic and callback strings, plus a secret string and an int
     * lease-seconds entry when mode is subscribe, all read through typed getters. The returned map
     * always holds mode, topic and callback.
     */
    public static MapValue buildSubscriptionPayload(Strand __strand, BString mode, MapValue subscriptionReq) {
        BString modeKey = HubModeParam.s;
        BString topicKey = HubTopicParamName.s;
        BString topic = ((MapValueImpl) subscriptionReq).getStringValue(TopicName.s);
        BString callbackKey = HubCallbackParam.s;
        BString callback = ((MapValueImpl) subscriptionReq).getStringValue(CallbackKey.s);
        TypedescValue payloadType = $td$SubscriptionPayload.v;
        BMapInitialValueEntry[] payloadEntries = new BMapInitialValueEntry[(int) 3L];
        payloadEntries[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry
        (modeKey, mode);
        payloadEntries[(int) 1L] = new MappingInitialValueEntry.KeyValueEntry
        (topicKey, topic);
        payloadEntries[(int) 2L] = new MappingInitialValueEntry.KeyValueEntry
        (callbackKey, callback);
        // The three fixed entries are set at construction, and the optional keys are added
        // afterwards with handleMapStore.
        Object subscriptionPayload = payloadType.instantiate(payloadEntries);
        // secret and lease seconds are only sent when subscribing
        if (TypeChecker.isEqual(mode, SubscribeMode.s)) {
            BString secret = ((MapValueImpl) subscriptionReq).getStringValue(SecretKey.s);
            // A secret that is empty after trimming is left out, but a kept secret is stored
            // untrimmed, so " s " is sent with its spaces.
            if (!TypeChecker.isEqual(string.trim(__strand, secret), EmptyString.s)) {
                MapUtils.handleMapStore((MapValue) subscriptionPayload, HubSecretParam.s, secret);
                }
            // A lease of 0 is omitted, and a lease of 3600 is sent as the string "3600".
            if (((MapValueImpl) subscriptionReq).getUnboxedIntValue(LeaseSecondsKey.s) != 0L) {
                BString leaseSeconds = value.toString(__strand,
                        Long.valueOf(((MapValueImpl) subscriptionReq).getUnboxedIntValue(LeaseSecondsKey.s)));
                MapUtils.handleMapStore((MapValue) subscriptionPayload, HubLeaseSecondsParam.s, leaseSeconds);
                }
            }
        // Custom params apply in both modes, and a missing or nil entry (null in Java) skips this
        // block.
        Object customParams = ((MapValueImpl) subscriptionReq).get(CustomParamsKey.s);
        if (customParams != null) {
            // Iterates over map.entries so that each item carries both the key and its value.
            BObject customParamsIterator = map.iterator(__strand,
                    (MapValueImpl) map.entries(__strand, (MapValueImpl) customParams));
            // each entry is a [key, value] pair that is copied into the payload
            while (true) {
                Object[] nextArgs = new Object[(int) 1L];
                nextArgs[(int) 0L] = customParamsIterator;
                // next yields a record whose ValueKey entry is the key/value tuple, or null once
                // every entry has been visited.
                Object currentEntry = customParamsIterator.call(__strand, "next", nextArgs);
                if (currentEntry == null) {
                    // This is the loop's only exit, reached after all custom entries are stored.
                    return (MapValue) subscriptionPayload;
                }
                ArrayValue entryValue = (ArrayValue) ((MapValueImpl) currentEntry).get(ValueKey.s);
                // checkCast requires both the key and the value to be strings. Because custom
                // entries are stored last, a custom key equal to one already set replaces that
                // value.
                MapUtils.handleMapStore((MapValue) subscriptionPayload,
                        (BString) TypeChecker.checkCast(entryValue.getRefValue(0L), PredefinedTypes.TYPE_STRING),
                        (BString) TypeChecker.checkCast(entryValue.getRefValue(1L), PredefinedTypes.TYPE_STRING));
            }
        }
        // Reached only when there are no custom params.
        return (MapValue) subscriptionPayload;
    }

    /**
     * Never throws for a hub failure and returns the error value instead. A success yields a
     * SubscriptionChangeResponse record, and every failure yields a SubscriptionInitiationError
     * with a null cause.
     */
    public static Object processHubResponse(Strand __strand, BString hub, BString mode, BString topic, Object response) {
        Object result;
        if (!(response instanceof BError)) {
            BObject hubResponse = (BObject) response;
            // The status code is read from the response object's status field and converted to an
            // int.
            long responseStatusCode = TypeChecker.anyToInt(hubResponse.get(StatusCodeField.s));
            // redirect responses from the hub are reported as errors
            if (responseStatusCode == 307L || responseStatusCode == 308L) {
                // The message joins the redirect text with the hub and the topic. The detail is an
                // empty CommonResponse made read-only, as in the other error branches.
                BString errMsg = RedirectionResponseMessage.s.concat(RedirectLimitMessage.s)
                        .concat(hub).concat(TopicInfix.s).concat(topic)
                        .concat(BracketClose.s);
                ErrorValue cause = null;
                Object commonResponse = value.cloneReadOnly(__strand,
                        $td$CommonResponse.v.instantiate(new BMapInitialValueEntry[(int) 0L]));
                result = new ErrorValue(SubscriptionInitiationError.get(), errMsg, cause, (BMap) commonResponse);
            }
            else if (!utils.isSuccessStatusCode(__strand, responseStatusCode)) {
                // The body is read as text. If reading fails, that error's message replaces the
                // body in errMsg.
                Object responsePayload = hubResponse.call(__strand, "getTextPayload", new Object[(int) 0L]);
                BString messagePrefix = RequestErrorModePrefix.s.concat(mode).concat(AtHubInfix.s).concat(hub)
                        .concat(BracketClose.s);
                BString errMsg;
                if (responsePayload instanceof BError) {
                    errMsg = messagePrefix.concat(CauseErrorMessage.s)
                            .concat(error.message(__strand, (ErrorValue) responsePayload));
                }
                else {
                    // For example, with mode subscribe and body "denied", the message is the
                    // prefix, subscribe, the hub infix, the hub, the closing bracket, the
                    // separator, then "denied".
                    errMsg = messagePrefix.concat(SpacedDashSeparator.s).concat((BString) responsePayload);
                }
                ErrorValue cause = null;
                Object commonResponse = value.cloneReadOnly(__strand,
                        $td$CommonResponse.v.instantiate(new BMapInitialValueEntry[(int) 0L]));
                result = new ErrorValue(SubscriptionInitiationError.get(), errMsg, cause, (BMap) commonResponse);
            }
            else {
                // Success path: the record carries the hub, the topic and the raw response object
                // for the caller to inspect.
                TypedescValue subscriptionChangeResponseType = $td$SubscriptionChangeResponse.v;
                BMapInitialValueEntry[] responseEntries = new BMapInitialValueEntry[(int) 3L];
                responseEntries[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry
                (HubKey.s, hub);
                responseEntries[(int) 1L] = new MappingInitialValueEntry.KeyValueEntry
                (TopicName.s, topic);
                responseEntries[(int) 2L] = new MappingInitialValueEntry.KeyValueEntry
                (ResponseKey.s, hubResponse);
                result = subscriptionChangeResponseType.instantiate(responseEntries);
            }
        }
        else {
            // The response itself was an error. The message combines mode, hub and that error's
            // message, and the original error is not attached as the cause.
            BString errMsg = RequestErrorPrefix.s.concat(mode).concat(AtHubInfix.s).concat(hub)
                    .concat(ModeDashSuffix.s)
                    .concat(error.message(__strand, (ErrorValue) response));
            ErrorValue cause = null;
            Object commonResponse = value.cloneReadOnly(__strand,
                    $td$CommonResponse.v.instantiate(new BMapInitialValueEntry[(int) 0L]));
            result = new ErrorValue(SubscriptionInitiationError.get(), errMsg, cause, (BMap) commonResponse);
        }
        // Every branch assigns result exactly once before this single return.
        return result;
    }
}
