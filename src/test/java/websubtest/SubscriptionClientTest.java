/*
 * Exercises the subscription client directly rather than through a listener's start. In the
 * success test, a real listener serves the callback so the Hub test server can verify both the
 * subscribe and the unsubscribe. In the refusal test, minimal HTTP servers from Support.answering
 * play hubs that answer 400 or 307, and the test checks that each answer becomes a
 * SubscriptionInitiationError.
 */
package websubtest;

import ballerina.websub._2.constants.type_ref_types.SubscriptionInitiationError;
import ballerina.websub._2.types.object_types.SubscriptionClient;
import ballerina.websub._2.types.record_types.ClientConfiguration;
import ballerina.websub._2.types.record_types.SubscriptionChangeRequest;
import ballerina.websub.values.$SubscriptionClient;

import com.sun.net.httpserver.HttpServer;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.Test;
import standin.hub.Hub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static websubtest.Support.RecordingService;
import static websubtest.Support.await;
import static websubtest.Support.call;
import static websubtest.Support.isError;
import static websubtest.Support.listener;
import static websubtest.Support.port;
import static example.Subscriber.record;
import static websubtest.Support.serviceConfig;
import static example.Subscriber.str;

/** The subscription client on its own, against the stand-in hub and against hubs that refuse. */
class SubscriptionClientTest {

    private static BObject client(String hubUrl) {
        // The client is initialised with the hub URL and a ClientConfiguration holding only
        // default values.
        BObject client = new $SubscriptionClient(SubscriptionClient.get());
        assertNull(call(client, "$init$", str(hubUrl), record(ClientConfiguration.get())));
        return client;
    }

    private static MapValue request(String callback) {
        // Topic news plus the callback; no secret or lease is set.
        return record(SubscriptionChangeRequest.get(), "topic", str("news"), "callback", str(callback));
    }

    @Test
    void subscribesAndUnsubscribesAtTheHub() throws Exception {
        Hub hub = Hub.start(0);
        BObject listener = listener(0L, 5);
        try {
            // The listener must be serving the callback before subscribe is called, because the
            // hub verifies the subscription by calling it.
            assertNull(call(listener, "attach", new RecordingService(serviceConfig()), str("cb")));
            assertNull(call(listener, "start"));
            String callback = "http://localhost:" + port(listener) + "/cb";
            BObject client = client(hub.hubUrl());

            // A successful subscribe returns a response record naming the hub and topic, not an
            // error.
            MapValue subscribed = (MapValue) call(client, "subscribe", request(callback));
            assertEquals(hub.hubUrl(), subscribed.get(str("hub")).toString());
            assertEquals("news", subscribed.get(str("topic")).toString());
            await("subscription verified", () -> hub.verifiedCallbacks("news").contains(callback));

            // Unsubscribe has to succeed at the hub before the hub runs its own unsubscribe
            // verification.
            assertFalse(call(client, "unsubscribe", request(callback)) instanceof BError);
            await("unsubscription verified",
                    () -> hub.events().contains("unsubscribe verified topic=news callback=" + callback));
            assertFalse(hub.verifiedCallbacks("news").contains(callback));
        } finally {
            // Stops the listener and then the hub whatever the outcome, because these are not
            // tracked by any after-each hook.
            call(listener, "immediateStop");
            hub.stop();
        }
    }

    @Test
    void aHubAnswering4xxOr307GivesSubscriptionInitiationError() throws Exception {
        // A 400 whose body explains the refusal; the client must carry that body text into its
        // error message.
        HttpServer refusing = Support.answering(400, "topic unknown");
        // A 307 with a Location header must also end as a SubscriptionInitiationError.
        HttpServer redirecting = Support.answering(307, "", "Location", "http://localhost:1/elsewhere");
        try {
            Object refused = call(client("http://localhost:" + refusing.getAddress().getPort() + "/hub"),
                    "subscribe", request("http://localhost:1/cb"));
            assertTrue(isError(refused, SubscriptionInitiationError.get()), String.valueOf(refused));
            assertTrue(((BError) refused).getErrorMessage().getValue().contains("topic unknown"));

            Object redirected = call(client("http://localhost:" + redirecting.getAddress().getPort() + "/hub"),
                    "subscribe", request("http://localhost:1/cb"));
            assertTrue(isError(redirected, SubscriptionInitiationError.get()), String.valueOf(redirected));
        } finally {
            // A delay of 0 closes both servers at once.
            refusing.stop(0);
            redirecting.stop(0);
        }
    }
}
