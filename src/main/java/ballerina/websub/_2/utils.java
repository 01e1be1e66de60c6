/*
 * Glue between WebSub and the http module, working on Ballerina runtime values. It builds and
 * initialises http clients and the subscription request record. It reads request headers and hub.*
 * query parameters into Ballerina maps and records, and writes form-encoded or plain bodies and
 * headers into responses. It computes HMAC signatures and checks them against the signature
 * header. Header maps hold either one string or a string array per name; retrieveRequestHeaders
 * builds that shape and getHeader/getHeaders accept either one. Failures from the http module
 * become websub Error values with the http error as cause; none of them are thrown.
 */
package ballerina.websub._2;

import ballerina.http._2.constants.type_ref_types.HeaderNotFoundError;
import ballerina.http._2.types.object_types.Client;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046value._0.value;
import ballerina.websub._2.constants.strings.AmpersandSign;
import ballerina.websub._2.constants.strings.ClientInitFailedMessage;
import ballerina.websub._2.constants.strings.CustomHeadersName;
import ballerina.websub._2.constants.strings.EqualsSign;
import ballerina.websub._2.constants.strings.FormUrlEncodedContentType;
import ballerina.websub._2.constants.strings.HubLeaseSecondsField;
import ballerina.websub._2.constants.strings.HubLeaseSecondsParam;
import ballerina.websub._2.constants.strings.HubReasonParam;
import ballerina.websub._2.constants.strings.HubSignatureHeader;
import ballerina.websub._2.constants.strings.HubTopicParamName;
import ballerina.websub._2.constants.strings.HeaderNotFoundMessage;
import ballerina.websub._2.constants.strings.MethodNotFoundSuffix;
import ballerina.websub._2.constants.strings.ReasonParamPrefix;
import ballerina.websub._2.constants.strings.RespondErrorMessage;
import ballerina.websub._2.constants.strings.Sha1Algorithm;
import ballerina.websub._2.constants.strings.Sha256Algorithm;
import ballerina.websub._2.constants.strings.Sha384Algorithm;
import ballerina.websub._2.constants.strings.Sha512Algorithm;
import ballerina.websub._2.constants.strings.UnrecognizedHashMethodPrefix;
import ballerina.websub._2.constants.strings.CallbackKey;
import ballerina.websub._2.constants.strings.SecretKey;
import ballerina.websub._2.constants.strings.TopicName;
import ballerina.websub._2.constants.strings.LeaseSecondsKey;
import ballerina.websub._2.constants.strings.CustomParamsKey;
import ballerina.websub._2.constants.strings.HubModeParam;
import ballerina.websub._2.constants.type_ref_types.Error;
import ballerina.websub._2.constants.union_types.HeaderValueUnion;
import ballerina.websub._2.identifiers.global_vars.$td$CommonResponse;
import ballerina.websub._2.types.record_types.RequestQueryParams;
import ballerina.websub._2.types.record_types.SubscriptionChangeRequest;
import ballerina.websub._2.constants.strings.HeadersKey;
import ballerina.websub._2.constants.strings.HubChallengeField;
import ballerina.websub._2.constants.strings.HubChallengeParam;
import ballerina.websub._2.constants.strings.HubModeField;
import ballerina.websub._2.constants.strings.HubReasonField;
import ballerina.websub._2.constants.strings.HubTopicField;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helpers shared by the subscription client, the discovery client and the HTTP service: HTTP
 * client creation, request reading, response writing and content-signature checks.
 */
public class utils {

    /**
     * Builds and initialises an http Client. A failed init is returned as a websub Error whose
     * cause is the http error; nothing is thrown.
     */
    public static Object retrieveHttpClient(Strand __strand, BString url, MapValue config) {
        // The object is created first and initialised by a separate $init$ call, which reports
        // failure by returning an error value.
        BObject httpClient = new ballerina.http._2.values.$Client(Client.get());
        Object initResult = httpClient.call(__strand, "$init$", new Object[]{ url, config });
        if (initResult instanceof BError) {
            // The error detail is a read-only clone of a default CommonResponse record built with
            // no field values.
            return new ErrorValue(Error.get(), ClientInitFailedMessage.s, (ErrorValue) initResult, (BMap) value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0])));
        }
        return httpClient;
    }

    /**
     * True only for 2xx statuses: 200 and 299 pass, while 199 and 300 fail.
     */
    public static boolean isSuccessStatusCode(Strand __strand, long statusCode) {
        return statusCode >= 200L && statusCode < 300L;
    }

    /**
     * Takes topic and callback from the arguments and the optional parts from the service config.
     * Absent leaseSeconds and secret keep the record defaults.
     */
    public static Object retrieveSubscriptionRequest(Strand __strand, BString topic, MapValue config, BString callback) {
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        entries.add(new MappingInitialValueEntry.KeyValueEntry(TopicName.s, topic));
        entries.add(new MappingInitialValueEntry.KeyValueEntry(CallbackKey.s, callback));
        // A key that is absent, or whose value is nil, reads back as null and is skipped, so that
        // record field keeps its default.
        for (BString key : new BString[]{ LeaseSecondsKey.s, SecretKey.s, CustomParamsKey.s, CustomHeadersName.s }) {
            Object configValue = config.get(key);
            if (configValue != null) {
                entries.add(new MappingInitialValueEntry.KeyValueEntry(key, configValue));
            }
        }
        // Topic and callback always come first, followed by whichever optional entries were found.
        return new TypedescValueImpl(SubscriptionChangeRequest.get()).instantiate(entries.toArray(new BMapInitialValueEntry[0]));
    }

    /**
     * Fills the response: with a reason the body is form-encoded as reason=...&k=v from the map
     * body; a map body alone is form-encoded the same way; any other body is set as the payload.
     * Header values that are arrays are added one by one.
     */
    public static void updateResponseBody(Strand __strand, BObject response, Object messageBody, Object headers, Object reason) {
        // Form encoding is used when there is a reason, a map body, or both; a null body with no
        // reason leaves the payload unset.
        if (reason != null || messageBody instanceof MapValue) {
            StringBuilder payload = new StringBuilder();
            if (reason != null) {
                payload.append(ReasonParamPrefix.s.getValue()).append(encode((BString) reason));
            }
            if (messageBody instanceof MapValue) {
                for (Object entry : ((MapValue<?, ?>) messageBody).entrySet()) {
                    Map.Entry<?, ?> bodyEntry = (Map.Entry<?, ?>) entry;
                    // The separator goes only between pairs, so a map body without a reason has no
                    // leading separator.
                    if (payload.length() > 0) {
                        payload.append(AmpersandSign.s.getValue());
                    }
                    // Keys and values are both encoded; non-string values are encoded through
                    // their string form, so an int 5 becomes 5.
                    payload.append(encode(bodyEntry.getKey())).append(EqualsSign.s.getValue()).append(encode(bodyEntry.getValue()));
                }
            }
            response.call(__strand, "setTextPayload", new Object[]{ StringUtils.fromString(payload.toString()), FormUrlEncodedContentType.s });
        } else if (messageBody != null) {
            response.call(__strand, "setPayload", new Object[]{ messageBody });
        }
        // Headers are applied after the payload has been set, whatever the body was.
        if (headers != null) {
            for (Object entry : ((MapValue<?, ?>) headers).entrySet()) {
                Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
                // Array values are added one at a time, so every value is sent; any other value
                // goes through setHeader, which replaces the header.
                if (header.getValue() instanceof ArrayValue) {
                    ArrayValue headerValues = (ArrayValue) header.getValue();
                    for (long i = 0; i < headerValues.size(); i++) {
                        response.call(__strand, "addHeader", new Object[]{ header.getKey(), headerValues.getBString(i) });
                    }
                } else {
                    response.call(__strand, "setHeader", new Object[]{ header.getKey(), header.getValue() });
                }
            }
        }
    }

    /**
     * URL-encodes the string form of the value in UTF-8, so "a b&c" becomes "a+b%26c".
     */
    private static String encode(Object text) {
        return URLEncoder.encode(StringUtils.getStringValue(text), StandardCharsets.UTF_8);
    }

    /**
     * Default of the reason parameter of updateResponseBody: nil.
     */
    public static Object $updateResponseBody_reason(Strand __strand, BObject response, Object messageBody, Object headers) {
        return null;
    }

    /**
     * Every request header as name -> value, or name -> string[] when the header repeats.
     */
    public static Object retrieveRequestHeaders(Strand __strand, BObject request) {
        // The map's constraint is HeaderValueUnion, so each value is either a single string or a
        // string array.
        MapValue<BString, Object> headers = new MapValueImpl<>(new BMapType(HeaderValueUnion.get(), false));
        ArrayValue headerNames = (ArrayValue) request.call(__strand, "getHeaderNames", new Object[0]);
        for (long i = 0; i < headerNames.size(); i++) {
            BString headerName = headerNames.getBString(i);
            ArrayValue values = (ArrayValue) request.call(__strand, "getHeaders", new Object[]{ headerName });
            // One value is stored as a plain string; two or more, or none, are stored as the array
            // that getHeaders returned.
            headers.put(headerName, values.size() == 1 ? values.getBString(0) : values);
        }
        return headers;
    }

    /**
     * Reads the hub.* query parameters into a RequestQueryParams record. Parameters that are
     * absent are left out, so hubLeaseSeconds keeps its nil default.
     */
    public static Object retrieveRequestQueryParams(Strand __strand, BObject request) {
        // Each row pairs a query parameter name with the record field that receives its value.
        BString[][] paramToField = new BString[][]{
            { HubModeParam.s, HubModeField.s },
            { HubTopicParamName.s, HubTopicField.s },
            { HubChallengeParam.s, HubChallengeField.s },
            { HubLeaseSecondsParam.s, HubLeaseSecondsField.s },
            { HubReasonParam.s, HubReasonField.s }
        };
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        for (BString[] mapping : paramToField) {
            // getQueryParamValue returns nil for a missing parameter, so that field is left to its
            // record default.
            Object paramValue = request.call(__strand, "getQueryParamValue", new Object[]{ mapping[0] });
            if (paramValue != null) {
                entries.add(new MappingInitialValueEntry.KeyValueEntry(mapping[1], paramValue));
            }
        }
        return new TypedescValueImpl(RequestQueryParams.get()).instantiate(entries.toArray(new BMapInitialValueEntry[0]));
    }

    /**
     * HMAC of the payload with the key, for sha1, sha256, sha384 and sha512. Any other method is
     * returned as an error naming it.
     */
    public static Object retrieveContentHash(Strand __strand, BString method, BString key, BString payload) {
        String algorithm;
        if (method.equals(Sha1Algorithm.s)) {
            algorithm = "HmacSHA1";
        } else if (method.equals(Sha256Algorithm.s)) {
            algorithm = "HmacSHA256";
        } else if (method.equals(Sha384Algorithm.s)) {
            algorithm = "HmacSHA384";
        } else if (method.equals(Sha512Algorithm.s)) {
            algorithm = "HmacSHA512";
        } else {
            // The message is the prefix, the unknown method and the suffix joined together; there
            // is no cause.
            return new ErrorValue(Error.get(), UnrecognizedHashMethodPrefix.s.concat(method).concat(MethodNotFoundSuffix.s), (ErrorValue) null, (BMap) value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0])));
        }
        try {
            Mac mac = Mac.getInstance(algorithm);
            // The key is the UTF-8 bytes of the secret, and the payload is hashed as UTF-8 too, so
            // a signer must use the same encoding.
            mac.init(new SecretKeySpec(key.getValue().getBytes(StandardCharsets.UTF_8), algorithm));
            // The result is the raw digest bytes: 20 for sha1, 32 for sha256, 48 for sha384 and 64
            // for sha512.
            return new ArrayValueImpl(mac.doFinal(payload.getValue().getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // Unlike an unknown method, a crypto failure here is thrown as an interop error
            // instead of being returned.
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Checks the X-Hub-Signature header, "method=hex", against the HMAC of the payload. A missing
     * or malformed header is false; an unknown method is the error of retrieveContentHash.
     */
    public static Object verifyContent(Strand __strand, BObject request, BString secret, BString payload) {
        Object signatureHeader = request.call(__strand, "getHeader", new Object[]{ HubSignatureHeader.s });
        // getHeader returns an error when the header is missing; that is reported as an unverified
        // request, not as an error.
        if (signatureHeader instanceof BError) {
            return false;
        }
        String signature = ((BString) signatureHeader).getValue();
        // The split is at the first separator, so "sha256=ab12" gives the method "sha256" and the
        // hex "ab12".
        int separatorIndex = signature.indexOf(EqualsSign.s.getValue());
        if (separatorIndex < 0) {
            return false;
        }
        Object contentHash = retrieveContentHash(__strand, StringUtils.fromString(signature.substring(0, separatorIndex)), secret, payload);
        if (contentHash instanceof BError) {
            return contentHash;
        }
        StringBuilder expected = new StringBuilder();
        for (byte hashByte : ((ArrayValue) contentHash).getBytes()) {
            // Each byte becomes two lowercase hex digits; negative bytes are formatted as
            // unsigned, so -1 gives "ff".
            expected.append(String.format("%02x", hashByte));
        }
        // The comparison ignores case, so uppercase hex in the header also matches.
        return expected.toString().equalsIgnoreCase(signature.substring(separatorIndex + 1));
    }

    /**
     * Sends the response. A failure is returned as a websub Error with the http error as cause.
     */
    public static Object respondToRequest(Strand __strand, BObject caller, BObject response) {
        Object respondResult = caller.call(__strand, "respond", new Object[]{ response });
        if (respondResult instanceof BError) {
            // The new message is RespondErrorMessage followed by the http error's message, and the
            // http error is kept as the cause.
            return new ErrorValue(Error.get(), RespondErrorMessage.s.concat(error.message(__strand, (ErrorValue) respondResult)), (ErrorValue) respondResult, (BMap) value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0])));
        }
        return null;
    }

    /**
     * First value of the named header of a content message; header names match case-insensitively.
     */
    public static Object getHeader(Strand __strand, MapValue msg, BString headerName) {
        Object headerValue = findHeader(msg, headerName);
        // A repeated header yields its first value; an error from findHeader is not an array and
        // is returned unchanged.
        if (headerValue instanceof ArrayValue) {
            return ((ArrayValue) headerValue).getBString(0);
        }
        return headerValue;
    }

    /**
     * All values of the named header of a content message, as a string array.
     */
    public static Object getHeaders(Strand __strand, MapValue msg, BString headerName) {
        Object headerValue = findHeader(msg, headerName);
        // A single string is wrapped in a one-element array, so callers always get an array or the
        // not-found error.
        if (headerValue instanceof BString) {
            return new ArrayValueImpl(new BString[]{ (BString) headerValue });
        }
        return headerValue;
    }

    private static Object findHeader(MapValue msg, BString headerName) {
        // A message without a headers entry goes straight to the not-found error.
        Object headers = msg.get(HeadersKey.s);
        if (headers != null) {
            for (Object entry : ((MapValue<?, ?>) headers).entrySet()) {
                Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
                // A linear scan that ignores case; if two names differ only in case, the first one
                // in iteration order wins.
                if (StringUtils.getStringValue(header.getKey()).equalsIgnoreCase(headerName.getValue())) {
                    return header.getValue();
                }
            }
        }
        // The error is returned, not thrown. It has the http HeaderNotFoundError type, a message
        // naming the header, and no cause or detail.
        return new ErrorValue(HeaderNotFoundError.get(), HeaderNotFoundMessage.s.concat(headerName), (ErrorValue) null, (BMap) null);
    }
}
