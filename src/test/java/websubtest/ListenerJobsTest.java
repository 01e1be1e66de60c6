/*
 * Runs each job of the websub listener end to end against a Hub test server started fresh on a
 * free port before every test. Tests build listeners through Support, attach RecordingService
 * instances, start them, and then drive traffic in one of two ways: straight at the callback URL,
 * or through hub endpoints that call back into the listener. Each test then checks the hub's
 * records or what the service received. Every listener is kept in `listeners` so the after-each
 * hook can stop it and the hub even when an assertion fails partway through.
 */
package websubtest;

import ballerina.http._2.constants.type_ref_types.HeaderNotFoundError;
import ballerina.websub._2.$_init;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.InternalHubError;
import ballerina.websub._2.constants.type_ref_types.ListenerError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionDeletedError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionDeniedError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionVerificationError;
import ballerina.websub._2.identifiers.global_vars.$td$SubscriptionPayload;
import ballerina.websub._2.types.record_types.SubscriptionPayload;
import ballerina.websub._2.utils;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.hub.Hub;

import java.io.IOException;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static websubtest.Support.RecordingService;
import static websubtest.Support.await;
import static websubtest.Support.call;
import static websubtest.Support.get;
import static websubtest.Support.isError;
import static websubtest.Support.listener;
import static websubtest.Support.port;
import static websubtest.Support.post;
import static websubtest.Support.serviceConfig;
import static example.Subscriber.str;
import static websubtest.Support.target;

/** The listener's jobs, each through listener -> HTTP stand-in -> stand-in hub. */
class ListenerJobsTest {
    /**
     * Replaced before every test, so verified callbacks and events never carry over from one test
     * to the next.
     */
    private Hub hub;
    /**
     * Every listener a test creates goes in here, so stopAll can close its port even when the test
     * fails before stopping it.
     */
    private final List<BObject> listeners = new ArrayList<>();

    @BeforeEach
    void startHub() throws IOException {
        hub = Hub.start(0);
    }

    @AfterEach
    void stopAll() {
        for (BObject listener : listeners) {
            try {
                // Each listener is stopped before the hub, so no subscriber is left serving once
                // the hub is gone; an exception from one listener does not stop the loop or skip
                // hub.stop.
                call(listener, "immediateStop");
            } catch (RuntimeException e) { // already stopped
            }
        }
        hub.stop();
    }

    /** A started listener on a free port with the service attached at /sub; returns the callback URL. */
    private String serve(RecordingService service, int gracefulShutdownPeriod) {
        // Port 0 asks for any free port; after start, port() reads back the port actually bound,
        // which goes into the returned callback URL.
        BObject listener = listener(0L, gracefulShutdownPeriod);
        listeners.add(listener);
        // Listener methods report failure as a returned error value rather than a thrown
        // exception, so null here means attach succeeded.
        assertNull(call(listener, "attach", service, str("sub")));
        assertNull(call(listener, "start"));
        return "http://localhost:" + port(listener) + "/sub";
    }

    private String serve(RecordingService service) {
        // Uses a 5-second graceful shutdown period, the value most tests need.
        return serve(service, 5);
    }

    /**
     * Sends the hub's intent-verification GET for topic news; a listener that accepts the
     * subscription echoes the challenge as the body, so callers compare the result with the
     * challenge they sent.
     */
    private static String challenge(String callback, String challenge) {
        return get(callback + "?hub.mode=subscribe&hub.topic=news&hub.challenge=" + challenge).body();
    }

    /**
     * Returns true only when no TCP connection can be opened, which is how tests tell a closed
     * listener port from an open one.
     */
    private static boolean refused(long port) {
        try (Socket socket = new Socket("localhost", (int) port)) {
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    private String atHub(String pathAndQuery) {
        return "http://localhost:" + hub.port() + pathAndQuery;
    }

    /**
     * Callback URLs hold ':' and '/', so they are form-encoded before being placed inside another
     * URL's query.
     */
    private static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    @Test
    void moduleInitSetsTheModuleAndItsTypedescs() {
        // A null result from module init means no error; the module descriptor and the
        // SubscriptionPayload typedesc must be set afterwards.
        assertNull($_init.$moduleInit(new Strand()));
        assertSame(WebSubModule.module, $_init.$currentModule);
        // A value made from the typedesc with no initial entries must still check as a
        // SubscriptionPayload.
        assertTrue(TypeChecker.checkIsType($td$SubscriptionPayload.v.instantiate(new BInitialValueEntry[0]),
                SubscriptionPayload.get()));
        assertNull($_init.$moduleStart(new Strand()));
    }

    @Test
    void listenerOnPortZeroReadsTheBoundPortBack() {
        // A shutdown period of 7 is used so the field read back below can be told apart from the
        // default of 5 that serve uses.
        BObject listener = listener(0L, 7);
        listeners.add(listener);
        assertNull(call(listener, "start"));
        assertTrue(port(listener) > 0);
        assertFalse(refused(port(listener)));
        // Support passes the period as a decimal built from "7", so its string form is "7".
        assertEquals("7", listener.get(str("gracefulShutdownPeriod")).toString());
    }

    @Test
    void listenerOnAnHttpListenerServesThroughIt() {
        // The HTTP listener is built and initialised on port 0 by itself, then handed to the
        // websub listener in place of a port number.
        BObject http = new ballerina.http._2.values.$Listener(ballerina.http._2.types.object_types.Listener.get());
        assertNull(call(http, "$init$", 0L, new MapValueImpl<>()));
        BObject listener = listener(http, 5);
        listeners.add(listener);
        // The websub listener takes its port from the HTTP listener it wraps instead of binding
        // one of its own.
        assertEquals(call(http, "getPort"), port(listener));
        assertNull(call(listener, "attach", new RecordingService(serviceConfig()), str("sub")));
        assertNull(call(listener, "start"));
        // The challenge goes to the HTTP listener's port, showing that the attached service is
        // served through that listener.
        assertEquals("c1", challenge("http://localhost:" + call(http, "getPort") + "/sub", "c1"));
    }

    @Test
    void attachTakesTheAnnotationOrTheGivenConfig() {
        BObject listener = listener(0L, 5);
        listeners.add(listener);
        // The service carries its configuration as an annotation.
        assertNull(call(listener, "attach", new RecordingService(serviceConfig()), str("annotated")));
        // An unannotated service with a configuration passed in explicitly is also accepted.
        assertNull(call(listener, "attachWithConfig", new RecordingService(null), serviceConfig(), str("configured")));
        // An unannotated service attached without a configuration has nothing to subscribe with,
        // so attach returns a ListenerError.
        Object missing = call(listener, "attach", new RecordingService(null), str("bare"));
        assertTrue(isError(missing, ListenerError.get()), String.valueOf(missing));
        assertNull(call(listener, "start"));
        String base = "http://localhost:" + port(listener) + "/";
        assertEquals("a1", challenge(base + "annotated", "a1"));
        assertEquals("b1", challenge(base + "configured", "b1"));
        // Because the bare attach failed, nothing serves that path and the request gets 404.
        assertEquals(404, get(base + "bare?hub.mode=subscribe&hub.challenge=x").statusCode());
    }

    @Test
    void startSubscribesToTheTargetHubAndTopic() {
        // The target is a [hub URL, topic] tuple, so on start the listener subscribes at that hub
        // directly with no discovery.
        RecordingService service = new RecordingService(serviceConfig("target", target(hub.hubUrl(), "news")));
        String callback = serve(service);
        // Subscription and verification happen asynchronously after start, so the test polls for
        // up to 10 s instead of checking once.
        await("subscription verified", () -> hub.verifiedCallbacks("news").contains(callback));
        // The first verification the service received must carry the mode and topic from the hub's
        // GET.
        MapValue verification = (MapValue) service.received("onSubscriptionVerification").get(0);
        assertEquals("subscribe", verification.get(str("hubMode")).toString());
        assertEquals("news", verification.get(str("hubTopic")).toString());
    }

    @Test
    void startSubscribesAfterDiscoveringHubAndTopic() {
        String topicUrl = hub.topicUrl("news");
        // The target is a single topic URL, so the listener must discover the hub before it
        // subscribes.
        String callback = serve(new RecordingService(serviceConfig("target", str(topicUrl))));
        // After discovery, the hub files the verified callback under the full topic URL rather
        // than under "news".
        await("subscription verified", () -> hub.verifiedCallbacks(topicUrl).contains(callback));
    }

    @Test
    void verificationRefusedByTheServiceAnswers404() {
        RecordingService service = new RecordingService(serviceConfig("target", target(hub.hubUrl(), "news")));
        // When onSubscriptionVerification answers with a SubscriptionVerificationError, the
        // listener refuses the hub's verification.
        service.answers.put("onSubscriptionVerification",
                new ErrorValue(SubscriptionVerificationError.get(), str("not wanted"), null, null));
        String callback = serve(service);
        // The hub records the refusal with the 404 status the listener returned.
        String refusal = "subscribe refused topic=news callback=" + callback + " status=404";
        await("refusal", () -> hub.events().contains(refusal));
        assertFalse(hub.verifiedCallbacks("news").contains(callback));
    }

    @Test
    void denialReachesOnSubscriptionValidationDenied() {
        RecordingService service = new RecordingService(serviceConfig());
        String callback = serve(service);
        // received is read straight after this post, with no await, so the denial must already
        // have reached the service by the time the hub answers.
        post(atHub("/deny?topic=news&callback=" + enc(callback) + "&reason=closed"), "text/plain", "");
        Object denial = service.received("onSubscriptionValidationDenied").get(0);
        assertTrue(isError(denial, SubscriptionDeniedError.get()));
        // The reason passed to the hub's /deny endpoint becomes the error message seen by the
        // service.
        assertEquals("closed", ((BError) denial).getErrorMessage().getValue());
    }

    @Test
    void hubErrorReachesOnHubError() {
        RecordingService service = new RecordingService(serviceConfig());
        String callback = serve(service);
        // As with the denial, the hub's reason "broken" arrives as the InternalHubError's message.
        post(atHub("/error?topic=news&callback=" + enc(callback) + "&reason=broken"), "text/plain", "");
        Object hubError = service.received("onHubError").get(0);
        assertTrue(isError(hubError, InternalHubError.get()));
        assertEquals("broken", ((BError) hubError).getErrorMessage().getValue());
    }

    @Test
    void signedContentFromTheHubReachesOnEventNotification() {
        // With a secret configured, the subscription hands the secret to the hub, which then signs
        // each delivery.
        RecordingService service = new RecordingService(serviceConfig("target", target(hub.hubUrl(), "news"),
                "secret", str("s3cret")));
        String callback = serve(service);
        await("subscription verified", () -> hub.verifiedCallbacks("news").contains(callback));
        // The publish response lists one "callback status" line per subscriber it delivered to.
        String delivered = post(atHub("/publish?topic=news"), "application/json", "{\"headline\":\"hello\"}").body();
        // Exactly one subscriber answered 200, so the signature checked out.
        assertEquals(callback + " 200\n", delivered);
        MapValue message = (MapValue) service.received("onEventNotification").get(0);
        assertEquals("application/json", message.get(str("contentType")).toString());
        // JSON content reaches the service already parsed into a map.
        assertEquals("hello", ((MapValue) message.get(str("content"))).get(str("headline")).toString());
    }

    @Test
    void contentWithABadSignatureIsNotDelivered() throws Exception {
        RecordingService service = new RecordingService(serviceConfig("secret", str("s3cret")));
        String callback = serve(service);
        String body = "{\"headline\":\"forged\"}";
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("wrong".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The signature is a valid HMAC-SHA256 of the body in "sha256=hex" form, but it is
        // computed with a key other than the service's secret.
        String signature = "sha256=" + HexFormat.of().formatHex(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
        // The listener still answers 200 to the sender, yet the content never reaches
        // onEventNotification.
        assertEquals(200, post(callback, "application/json", body, "X-Hub-Signature", signature).statusCode());
        assertTrue(service.received("onEventNotification").isEmpty());
    }

    @Test
    void subscriptionDeletedErrorAnswers410AndTheHubEndsTheSubscription() {
        RecordingService service = new RecordingService(serviceConfig("target", target(hub.hubUrl(), "news")));
        // When onEventNotification answers with a SubscriptionDeletedError, the listener replies
        // 410 to the delivery.
        service.answers.put("onEventNotification", new ErrorValue(SubscriptionDeletedError.get(), str("gone"), null, null));
        String callback = serve(service);
        await("subscription verified", () -> hub.verifiedCallbacks("news").contains(callback));
        String delivered = post(atHub("/publish?topic=news"), "text/plain", "bye").body();
        assertEquals(callback + " 410\n", delivered);
        // The hub treats the 410 as the end of the subscription and removes the callback.
        assertFalse(hub.verifiedCallbacks("news").contains(callback));
    }

    @Test
    void getHeaderAndGetHeadersReadTheDeliveredMessage() {
        RecordingService service = new RecordingService(serviceConfig());
        String callback = serve(service);
        // Sending X-Tag twice gives the message two values under one header name.
        post(callback, "text/plain", "hi", "X-Tag", "a", "X-Tag", "b");
        MapValue message = (MapValue) service.received("onEventNotification").get(0);
        assertEquals("hi", message.get(str("content")).toString());
        Strand strand = new Strand();
        // Header lookup ignores case; getHeader returns the first value, "a".
        assertEquals("a", utils.getHeader(strand, message, str("x-tag")).toString());
        // getHeaders returns every value of the header in the order sent.
        ArrayValue tags = (ArrayValue) utils.getHeaders(strand, message, str("X-TAG"));
        assertEquals(List.of("a", "b"), List.of(tags.getBString(0).getValue(), tags.getBString(1).getValue()));
        // A header that is not present comes back as a HeaderNotFoundError value, not null.
        assertTrue(isError(utils.getHeader(strand, message, str("X-Missing")), HeaderNotFoundError.get()));
    }

    @Test
    void detachStopsServingTheCallback() {
        BObject listener = listener(0L, 5);
        listeners.add(listener);
        RecordingService service = new RecordingService(serviceConfig());
        assertNull(call(listener, "attach", service, str("sub")));
        assertNull(call(listener, "start"));
        String callback = "http://localhost:" + port(listener) + "/sub";
        assertEquals("d1", challenge(callback, "d1"));
        // After detach, the same path answers 404 even though the listener is still running.
        assertNull(call(listener, "detach", service));
        assertEquals(404, get(callback + "?hub.mode=subscribe&hub.challenge=d2").statusCode());
    }

    @Test
    void gracefulStopUnsubscribesWithinTheShutdownPeriod() {
        // unsubscribeOnShutdown makes gracefulStop send an unsubscribe to the hub before the
        // listener stops.
        String callback = serve(new RecordingService(serviceConfig("target", target(hub.hubUrl(), "news"),
                "unsubscribeOnShutdown", true)), 5);
        await("subscription verified", () -> hub.verifiedCallbacks("news").contains(callback));
        long started = System.nanoTime();
        // serve put this test's only listener at index 0.
        assertNull(call(listeners.get(0), "gracefulStop"));
        // The bound is the 5 s shutdown period plus 2 s of slack, written in nanoseconds.
        assertTrue(System.nanoTime() - started < 7_000_000_000L, "waited past the shutdown period");
        await("unsubscription verified",
                () -> hub.events().contains("unsubscribe verified topic=news callback=" + callback));
        // Once the unsubscription has been verified, the hub no longer lists the callback.
        assertFalse(hub.verifiedCallbacks("news").contains(callback));
    }

    @Test
    void immediateStopClosesThePort() {
        BObject listener = listener(0L, 5);
        listeners.add(listener);
        assertNull(call(listener, "start"));
        assertFalse(refused(port(listener)));
        assertNull(call(listener, "immediateStop"));
        // The port may close a little after immediateStop returns, so the test polls for the
        // refused connection.
        await("port closed", () -> refused(port(listener)));
    }
}
