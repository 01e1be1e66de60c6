/*
 * Builds, for each kind of hub request, the Ballerina value the user's service expects, invokes
 * the matching method through adaptor.call, and maps what the service returns onto the response
 * object's status, body and headers. Verification requests become records built from the hub.*
 * parameters, while denial and hub-error requests become error values whose detail is a read-only
 * empty CommonResponse. Content notifications are optionally signature-checked, read according to
 * their media type and wrapped in a ContentDistributionMessage. All writing goes through
 * utils.updateResponseBody, and error outcomes pass through updateErrorResponse, which sets the
 * status first.
 */
package ballerina.websub._2;

import ballerina.lang_0046error._0.error;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;
import ballerina.websub._2.constants.strings.FormUrlEncodedContentType;
import ballerina.websub._2.constants.strings.HubLeaseSecondsField;
import ballerina.websub._2.constants.strings.StatusCodeField;
import ballerina.websub._2.constants.strings.EmptyString;
import ballerina.websub._2.constants.type_ref_types.InternalHubError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionDeletedError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionDeniedError;
import ballerina.websub._2.identifiers.global_vars.$td$CommonResponse;
import ballerina.websub._2.types.record_types.ContentDistributionMessage;
import ballerina.websub._2.types.record_types.SubscriptionVerification;
import ballerina.websub._2.types.record_types.UnsubscriptionVerification;
import ballerina.websub._2.constants.strings.BodyKey;
import ballerina.websub._2.constants.strings.ContentKey;
import ballerina.websub._2.constants.strings.ContentTypeKey;
import ballerina.websub._2.constants.strings.HeadersKey;
import ballerina.websub._2.constants.strings.HubChallengeField;
import ballerina.websub._2.constants.strings.HubModeField;
import ballerina.websub._2.constants.strings.HubReasonField;
import ballerina.websub._2.constants.strings.HubTopicField;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a hub request into the message for the user's service, calls the service through the
 * adaptor and writes the outcome into the response. Responding is left to the caller.
 */
public class request_processor {

    /**
     * An accepted verification is answered with exactly the challenge as the body. A
     * SubscriptionVerificationError gives 404 with its reason.
     */
    public static void processSubscriptionVerification(Strand __strand, BObject caller, BObject response, MapValue params, BObject adaptor) {
        // Only the hub.* parameters that are present are copied, so an absent field is left out of
        // the record instead of being set to nil.
        MapValue message = verificationMessage(SubscriptionVerification.get(), params);
        // The result is either a success record or an error; updateVerificationResponse tells the
        // two apart.
        Object result = adaptor.call(__strand, "callOnSubscriptionVerificationMethod", new Object[]{ message });
        // The request params are passed on so the challenge echoed back comes from the hub's
        // request, not from the service's result.
        updateVerificationResponse(__strand, response, result, params);
    }

    /**
     * Unsubscription takes the same three steps as subscription, with its own record type and
     * adaptor method, and its outcome is handled the same way.
     */
    public static void processUnsubscriptionVerification(Strand __strand, BObject caller, BObject response, MapValue params, BObject adaptor) {
        MapValue message = verificationMessage(UnsubscriptionVerification.get(), params);
        Object result = adaptor.call(__strand, "callOnUnsubscriptionVerificationMethod", new Object[]{ message });
        updateVerificationResponse(__strand, response, result, params);
    }

    /**
     * The hub's reason becomes the message of a SubscriptionDeniedError.
     */
    public static void processSubscriptionDenial(Strand __strand, BObject caller, BObject response, MapValue params, BObject adaptor) {
        // A missing hub.reason gives an error whose message is the empty string.
        ErrorValue deniedError = new ErrorValue(SubscriptionDeniedError.get(), hubReason(params), (ErrorValue) null, commonResponse(__strand));
        Object result = adaptor.call(__strand, "callOnSubscriptionDeniedMethod", new Object[]{ deniedError });
        // The denial result only shapes the response when it is a map; any other result leaves the
        // response untouched.
        updateAcknowledgement(__strand, response, result);
    }

    public static void processHubError(Strand __strand, BObject caller, BObject response, MapValue params, BObject adaptor) {
        // Built the same way as the denial error, but typed as InternalHubError.
        ErrorValue hubError = new ErrorValue(InternalHubError.get(), hubReason(params), (ErrorValue) null, commonResponse(__strand));
        Object result = adaptor.call(__strand, "callOnHubErrorMethod", new Object[]{ hubError });
        updateAcknowledgement(__strand, response, result);
    }

    /**
     * With a non-blank secret the payload must carry a matching X-Hub-Signature; content that fails
     * the check is not delivered and is still acknowledged, as WebSub allows. A signature that
     * cannot be checked (unknown method) or content that cannot be read gives 400 and the error.
     * The service's SubscriptionDeletedError gives 410, any other error 500, an Acknowledgement
     * its headers and body.
     */
    public static Object processEventNotification(Strand __strand, BObject caller, BObject request, BObject response, BObject adaptor, BString secretKey) {
        // A null secret, or one that trims to empty (for example "  "), skips signature checking
        // altogether.
        if (secretKey != null && !TypeChecker.isEqual(string.trim(__strand, secretKey), EmptyString.s)) {
            Object payload = request.call(__strand, "getTextPayload", new Object[0]);
            // If the text payload cannot be read, that error goes straight to the 400 branch and
            // verifyContent is not called.
            Object verified = payload instanceof BError ? payload : utils.verifyContent(__strand, request, secretKey, (BString) payload);
            if (verified instanceof BError) {
                updateErrorResponse(__strand, response, 400L, (ErrorValue) verified);
                return verified;
            }
            // False means the signature did not match: the service is never called and nil is
            // returned with the response as it was.
            if (!(Boolean) verified) {
                return null;
            }
        }
        BString contentType = (BString) request.call(__strand, "getContentType", new Object[0]);
        // The content type is lower-cased so the checks ignore case, and they run in order.
        // "application/json" and even "text/json" pick the JSON reader, "application/xhtml+xml"
        // picks XML, "text/plain" picks text, and "application/octet-stream" or an empty type
        // falls through to the binary reader.
        String mediaType = contentType.getValue().toLowerCase();
        String payloadReader;
        if (mediaType.contains("json")) {
            payloadReader = "getJsonPayload";
        } else if (mediaType.contains("xml")) {
            payloadReader = "getXmlPayload";
        } else if (mediaType.startsWith(FormUrlEncodedContentType.s.getValue())) {
            payloadReader = "getFormParams";
        } else if (mediaType.startsWith("text/")) {
            payloadReader = "getTextPayload";
        } else {
            payloadReader = "getBinaryPayload";
        }
        Object content = request.call(__strand, payloadReader, new Object[0]);
        // A reader failure is answered with 400 and is also returned to the caller.
        if (content instanceof BError) {
            updateErrorResponse(__strand, response, 400L, (ErrorValue) content);
            return content;
        }
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        entries.add(new MappingInitialValueEntry.KeyValueEntry(HeadersKey.s, utils.retrieveRequestHeaders(__strand, request)));
        // The content type as sent, not the lower-cased copy, is stored, and it is stored only
        // when non-empty; headers and content are always set.
        if (!contentType.getValue().isEmpty()) {
            entries.add(new MappingInitialValueEntry.KeyValueEntry(ContentTypeKey.s, contentType));
        }
        entries.add(new MappingInitialValueEntry.KeyValueEntry(ContentKey.s, content));
        Object message = new TypedescValueImpl(ContentDistributionMessage.get()).instantiate(entries.toArray(new BMapInitialValueEntry[0]));
        Object result = adaptor.call(__strand, "callOnEventNotificationMethod", new Object[]{ message, request });
        if (result instanceof BError) {
            // checkIsType also accepts subtypes of SubscriptionDeletedError, which give 410; every
            // other error gives 500.
            updateErrorResponse(__strand, response, TypeChecker.checkIsType(result, SubscriptionDeletedError.get()) ? 410L : 500L, (ErrorValue) result);
        } else {
            updateAcknowledgement(__strand, response, result);
        }
        // Nil is returned on every path except the two 400 branches, which return their error.
        return null;
    }

    private static MapValue verificationMessage(Type messageType, MapValue params) {
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        // Keys are tried in a fixed order: mode, topic, challenge, lease seconds. Any other
        // parameter is ignored, and values are copied as found, with no conversion.
        for (BString key : new BString[]{ HubModeField.s, HubTopicField.s, HubChallengeField.s, HubLeaseSecondsField.s }) {
            if (params.get(key) != null) {
                entries.add(new MappingInitialValueEntry.KeyValueEntry(key, params.get(key)));
            }
        }
        return (MapValue) new TypedescValueImpl(messageType).instantiate(entries.toArray(new BMapInitialValueEntry[0]));
    }

    /**
     * The verification result is either a success record or a (Un)SubscriptionVerificationError.
     */
    private static void updateVerificationResponse(Strand __strand, BObject response, Object result, MapValue params) {
        if (result instanceof BError) {
            updateErrorResponse(__strand, response, 404L, (ErrorValue) result);
        } else {
            // On success the body is the hub's challenge and the headers come from the result's
            // headers field; no reason is given.
            utils.updateResponseBody(__strand, response, params.get(HubChallengeField.s), ((MapValue) result).get(HeadersKey.s), null);
        }
    }

    private static void updateAcknowledgement(Strand __strand, BObject response, Object result) {
        if (result instanceof MapValue) {
            // An acknowledgement's body and headers are both optional, so either may be passed on
            // as null.
            utils.updateResponseBody(__strand, response, ((MapValue) result).get(BodyKey.s), ((MapValue) result).get(HeadersKey.s), null);
        }
    }

    /**
     * Sets the status and writes the error's message as the reason, with the body and headers of
     * its detail when it has them.
     */
    private static void updateErrorResponse(Strand __strand, BObject response, long statusCode, ErrorValue err) {
        // The status is set before the body; body and headers come from the error's detail only
        // when that detail is a map, otherwise both are null.
        response.set(StatusCodeField.s, statusCode);
        Object detail = err.getDetails();
        Object body = detail instanceof MapValue ? ((MapValue) detail).get(BodyKey.s) : null;
        Object headers = detail instanceof MapValue ? ((MapValue) detail).get(HeadersKey.s) : null;
        utils.updateResponseBody(__strand, response, body, headers, error.message(__strand, err));
    }

    private static BString hubReason(MapValue params) {
        Object reason = params.get(HubReasonField.s);
        // The cast assumes that hub.reason, when present, holds a string.
        return reason == null ? EmptyString.s : (BString) reason;
    }

    private static BMap commonResponse(Strand __strand) {
        // A new empty CommonResponse is cloned read-only on each call, because Ballerina error
        // details must be immutable.
        return (BMap) value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0]));
    }
}
