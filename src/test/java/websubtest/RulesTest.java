/*
 * Checks three rules in isolation by calling module functions directly with a shared strand, with
 * no servers involved. The first rule is how subscriber_client builds the form payload sent to a
 * hub. The second is how sub_listener builds the callback URL from the service and listener
 * configuration. The third is how utils computes and verifies the HMAC content signature carried
 * in X-Hub-Signature.
 */
package websubtest;

import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.values.$Request;
import ballerina.websub._2.constants.type_ref_types.Error;
import ballerina.websub._2.sub_listener;
import ballerina.websub._2.subscriber_client;
import ballerina.websub._2.types.record_types.SubscriptionChangeRequest;
import ballerina.websub._2.utils;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static websubtest.Support.isError;
import static example.Subscriber.record;
import static websubtest.Support.serviceConfig;
import static example.Subscriber.str;

/** The rules the jobs rest on: the hub payload, the callback URL and the content signature. */
class RulesTest {
    /**
     * Shared by every call in a test; JUnit creates a new instance for each test method by
     * default.
     */
    private final Strand strand = new Strand();

    /**
     * Builds a change request for topic news with a fixed callback, then turns it into the hub
     * payload for the given mode.
     */
    private MapValue payload(String mode, String secret, long leaseSeconds) {
        MapValue request = record(SubscriptionChangeRequest.get(), "topic", str("news"),
                "callback", str("http://localhost/cb"), "secret", str(secret), "leaseSeconds", leaseSeconds);
        return subscriber_client.buildSubscriptionPayload(strand, str(mode), request);
    }

    private static Object field(MapValue map, String key) {
        Object value = map.get(str(key));
        // Gives null for an absent key, so the equality checks below can tell a missing field from
        // an empty one.
        return value == null ? null : value.toString();
    }

    @Test
    void secretAndLeaseAreSentOnlyWhenSubscribingAndSet() {
        // A whitespace-only secret counts as unset, and so does a lease of 0; neither field is
        // sent.
        MapValue unset = payload("subscribe", "  ", 0L);
        assertEquals("subscribe", field(unset, "hub.mode"));
        assertEquals("news", field(unset, "hub.topic"));
        assertEquals("http://localhost/cb", field(unset, "hub.callback"));
        assertFalse(unset.containsKey(str("hub.secret")), "blank secret sent");
        assertFalse(unset.containsKey(str("hub.lease_seconds")), "zero lease sent");

        // A secret that is not blank is sent exactly as given, surrounding spaces included, and a
        // lease of 3600 is sent as the text "3600".
        MapValue set = payload("subscribe", " k ", 3600L);
        assertEquals(" k ", field(set, "hub.secret"));
        assertEquals("3600", field(set, "hub.lease_seconds"));

        // An unsubscribe never carries a secret or lease, even when the request sets both.
        MapValue unsubscribe = payload("unsubscribe", "k", 3600L);
        assertEquals("unsubscribe", field(unsubscribe, "hub.mode"));
        assertFalse(unsubscribe.containsKey(str("hub.secret")));
        assertFalse(unsubscribe.containsKey(str("hub.lease_seconds")));
    }

    @Test
    void callbackUrlIsConfiguredOrBuiltFromTheListener() {
        MapValue noListenerConfig = new MapValueImpl<>();
        BString path = str("sub");
        MapValue configured = serviceConfig("callback", str("http://cb.example/in"));
        // A configured callback is used unchanged, without the service path.
        assertEquals("http://cb.example/in", url(configured, 8080, noListenerConfig, path));
        MapValue appended = serviceConfig("callback", str("http://cb.example/in"), "appendServicePath", true);
        // With appendServicePath, the path is added after a slash, so "in" plus "sub" gives
        // "in/sub".
        assertEquals("http://cb.example/in/sub", url(appended, 8080, noListenerConfig, path));

        // Without a configured callback, the URL is built as http, host localhost, the listener's
        // port 8080, then "/sub".
        assertEquals("http://localhost:8080/sub", url(serviceConfig(), 8080, noListenerConfig, path));
        assertEquals("http://localhost:8080/sub", url(serviceConfig(), 8080, listenerConfig("host", str("0.0.0.0")), path));
        assertEquals("http://sub.example:9090/a/b",
                url(serviceConfig(), 9090, listenerConfig("host", str("sub.example")), str("/a/b")));
        assertEquals("https://localhost:8443/sub",
                url(serviceConfig(), 8443, listenerConfig("secureSocket", new MapValueImpl<>()), path));
    }

    private String url(MapValue serviceConfig, long port, MapValue listenerConfig, BString path) {
        return sub_listener.constructCallbackUrl(strand, serviceConfig, port, listenerConfig, path, false).getValue();
    }

    private static MapValue listenerConfig(String key, Object value) {
        MapValueImpl<BString, Object> config = new MapValueImpl<>();
        config.put(str(key), value);
        return config;
    }

    @Test
    void contentIsSignedWithTheNamedHmacAndUnknownMethodsFail() throws Exception {
        String body = "{\"headline\":\"hello\"}";
        // Maps each method name accepted in the signature header to its Java HMAC algorithm name.
        Map<String, String> algorithms = Map.of("sha1", "HmacSHA1", "sha256", "HmacSHA256",
                "sha384", "HmacSHA384", "sha512", "HmacSHA512");
        for (Map.Entry<String, String> method : algorithms.entrySet()) {
            Mac mac = Mac.getInstance(method.getValue());
            mac.init(new SecretKeySpec("s3cret".getBytes(StandardCharsets.UTF_8), method.getValue()));
            byte[] expected = mac.doFinal(body.getBytes(StandardCharsets.UTF_8));
            // retrieveContentHash must return the same raw HMAC bytes that the Java Mac computes
            // over the body with the same secret.
            Object hash = utils.retrieveContentHash(strand, str(method.getKey()), str("s3cret"), str(body));
            assertArrayEquals(expected, ((ArrayValue) hash).getBytes(), method.getKey());

            // Signatures are written as "method=lowercase hex", the same form a hub sends.
            String signature = method.getKey() + "=" + HexFormat.of().formatHex(expected);
            assertEquals(true, verify(signature, body), method.getKey());
            // Adding one trailing space to the body is enough to make verification return false;
            // it is not an error.
            assertEquals(false, verify(signature, body + " "), method.getKey());
        }
        // A request with no signature header also verifies as false.
        assertEquals(false, verify(null, body));
        Object unknown = utils.retrieveContentHash(strand, str("md5"), str("s3cret"), str(body));
        assertTrue(isError(unknown, Error.get()));
        // An unsupported method gives an Error whose message names the method.
        assertTrue(((BError) unknown).getErrorMessage().getValue().contains("md5"));
        // verifyContent passes on that error instead of answering false.
        assertTrue(isError(verify("md5=00", body), Error.get()));
    }

    /** verifyContent for a request carrying the X-Hub-Signature (none when null). */
    private Object verify(String signature, String body) {
        // Builds a bare POST request object so that only the signature header differs between
        // calls.
        BObject request = new $Request(Request.get(), "POST", null);
        if (signature != null) {
            request.call(strand, "setHeader", str("X-Hub-Signature"), str(signature));
        }
        return utils.verifyContent(strand, request, str("s3cret"), str(body));
    }
}
