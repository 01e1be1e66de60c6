/*
 * Checks that DiscoveryService.discoverResourceUrls returns ResourceDiscoveryFailedError in two
 * cases. In the first, the resource answers 200 with a plain body and no Link headers. In the
 * second, the URL points at a port the test has just released.
 */
package websubtest;

import ballerina.websub._2.constants.type_ref_types.ResourceDiscoveryFailedError;
import ballerina.websub._2.types.record_types.ClientConfiguration;
import ballerina.websub._2.values.DiscoveryService;

import com.sun.net.httpserver.HttpServer;
import io.ballerina.runtime.api.values.BObject;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static websubtest.Support.call;
import static websubtest.Support.isError;
import static example.Subscriber.record;
import static example.Subscriber.str;

/** The discovery service on its own, where discovery fails (the listener test covers success). */
class DiscoveryTest {

    /**
     * Builds a fresh service on each call with a default ClientConfiguration record. It asserts
     * that init returns nil, then calls discoverResourceUrls with two null arguments.
     */
    private static Object discover(String resourceUrl) {
        BObject discovery = new DiscoveryService(ballerina.websub._2.types.object_types.DiscoveryService.get());
        assertNull(call(discovery, "$init$", str(resourceUrl), record(ClientConfiguration.get())));
        return call(discovery, "discoverResourceUrls", null, null);
    }

    @Test
    void aResourceWithoutLinkHeadersFails() throws Exception {
        HttpServer resource = Support.answering(200, "no links here");
        try {
            Object result = discover("http://localhost:" + resource.getAddress().getPort() + "/topic");
            // The result is passed as the failure message, so a non-error outcome shows what came
            // back.
            assertTrue(isError(result, ResourceDiscoveryFailedError.get()), String.valueOf(result));
        } finally {
            // Stopping with a delay of 0 shuts the server down at once, even when an assertion
            // failed.
            resource.stop(0);
        }
    }

    @Test
    void anUnreachableResourceFails() throws Exception {
        int closedPort;
        // Port 0 makes the OS choose a free port. The socket closes when the try block ends, so
        // this test no longer listens on that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Object result = discover("http://localhost:" + closedPort + "/topic");
        assertTrue(isError(result, ResourceDiscoveryFailedError.get()), String.valueOf(result));
    }
}
