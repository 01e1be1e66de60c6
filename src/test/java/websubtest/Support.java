/*
 * Helpers shared by the websub tests: a static initializer runs module init once, before any
 * helper builds values. Records, discovery tuples and listeners are built from alternating
 * key/value pairs, and object methods run on a fresh strand per call, so test code calls the
 * module without scheduling of its own. HTTP helpers send GET and POST over a single HTTP/1.1
 * client or start fixed-answer servers. await polls a condition for asynchronous outcomes, and
 * RecordingService logs each remote call so tests can inspect what the listener delivered.
 */
package websubtest;

import example.Subscriber;
import ballerina.websub._2.$_init;
import ballerina.websub._2.constants.tuple_types.ResourceDiscoveryTuple;
import ballerina.websub._2.types.object_types.Listener;
import ballerina.websub._2.types.record_types.ListenerConfiguration;
import ballerina.websub._2.types.record_types.SubscriberServiceConfiguration;
import ballerina.websub.values.$Listener;

import com.sun.net.httpserver.HttpServer;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static example.Subscriber.record;
import static example.Subscriber.str;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.fail;

/** What the tests share: the host's part (module init, records, a recording service, listeners) and waiting. */
final class Support {
    /**
     * One client for every request, limited to HTTP/1.1.
     */
    private static final HttpClient HTTP = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    static {
        // Runs when the class loads, so the module's types and globals are ready before any helper
        // creates a record or listener.
        $_init.$moduleInit(new Strand());
    }

    private Support() {
    }

    static MapValue serviceConfig(Object... keyValues) {
        // keyValues alternate field name and value, for example ("secret", str("s3cret")).
        return record(SubscriberServiceConfiguration.get(), keyValues);
    }

    static Object target(String hubUrl, String topic) {
        // Packs the hub URL and topic as a two-member [hub, topic] tuple, the target form that
        // skips discovery.
        return new ArrayValueImpl(ResourceDiscoveryTuple.get(), new Object[]{str(hubUrl), str(topic)});
    }

    static Object call(BObject object, String method, Object... args) {
        // Each call gets a new Strand, so calls share no strand state.
        return object.call(new Strand(), method, args);
    }

    static boolean isError(Object value, Type errorType) {
        // True when the value belongs to the error type, including its subtypes; a non-error value
        // gives false.
        return TypeChecker.checkIsType(value, errorType);
    }

    /** A websub listener made from listenTo (a port or an HTTP listener object). */
    static BObject listener(Object listenTo, int gracefulShutdownPeriod) {
        BObject listener = new $Listener(Listener.get());
        // The period goes in as a decimal built from its digits, so 5 becomes the decimal 5.
        assertNull(call(listener, "$init$", listenTo, record(ListenerConfiguration.get(),
                "gracefulShutdownPeriod", new DecimalValue(String.valueOf(gracefulShutdownPeriod)))));
        return listener;
    }

    static long port(BObject listener) {
        // Reads the listener's port field as a long; with port 0 requested, this is the bound port
        // only after start.
        return TypeChecker.anyToInt(listener.get(str("port")));
    }

    /** Polls the condition every 50 ms for up to 10 s. */
    static void await(String what, BooleanSupplier condition) {
        long deadline = System.nanoTime() + 10_000_000_000L;
        // The condition is checked before any sleep, so a condition that already holds returns at
        // once; fail throws, which ends the loop at the deadline.
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked so await keeps a plain signature.
                throw new IllegalStateException(e);
            }
        }
    }

    static HttpResponse<String> get(String url) {
        return send(HttpRequest.newBuilder(URI.create(url)).GET());
    }

    /** POSTs the text with the content type and extra header name/value pairs. */
    static HttpResponse<String> post(String url, String contentType, String body, String... headers) {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url))
                .POST(HttpRequest.BodyPublishers.ofString(body)).header("Content-Type", contentType);
        // Headers come as name/value pairs; an odd count throws on the missing value.
        for (int i = 0; i < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        return send(request);
    }

    private static HttpResponse<String> send(HttpRequest.Builder request) {
        try {
            // Responses are read as strings; checked exceptions are rethrown unchecked so tests
            // need no throws clauses.
            return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A server on a free port answering every request with the status, body and header name/value pairs. */
    static HttpServer answering(int status, String body, String... headers) throws IOException {
        // Port 0 gives a free port, read back through getAddress; a backlog of 0 leaves the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/", exchange -> {
            // The request body is read to the end before answering.
            exchange.getRequestBody().readAllBytes();
            for (int i = 0; i < headers.length; i += 2) {
                exchange.getResponseHeaders().add(headers[i], headers[i + 1]);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // An empty body is sent with length -1, meaning no response body; otherwise the exact
            // byte count is sent.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * The example's subscriber service, annotated with the configuration when one is given, recording
     * what each remote method receives and answering with the answer set for that method, else as the
     * example does.
     */
    static final class RecordingService extends Subscriber.PrintingService {
        /**
         * Method name to a canned answer that replaces the inherited behaviour; written by tests
         * before serving starts and read on listener threads.
         */
        final Map<String, Object> answers = new ConcurrentHashMap<>();
        /**
         * Each entry is [method name, first argument]; the list is copy-on-write so listener
         * threads can add while the test thread reads.
         */
        private final List<Object[]> calls = new CopyOnWriteArrayList<>();

        RecordingService(MapValue annotation) {
            super(annotation);
        }

        List<Object> received(String method) {
            // Returns the first arguments of the matching calls in the order the calls arrived;
            // empty when none arrived.
            return calls.stream().filter(c -> c[0].equals(method)).map(c -> c[1]).toList();
        }

        @Override
        public Object call(Strand strand, String methodName, Object... args) {
            // Each call is recorded before its answer is chosen, so a canned error answer is
            // recorded too; a call with no arguments would throw here.
            calls.add(new Object[]{methodName, args[0]});
            // A canned answer, when set, is returned in place of the inherited method's behaviour.
            return answers.containsKey(methodName) ? answers.get(methodName) : super.call(strand, methodName, args);
        }
    }
}
