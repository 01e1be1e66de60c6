/*
 * Stand-in for a WebSub hub (W3C WebSub) and a topic resource, for running the example and the tests
 * on this machine. Built on the JDK only.
 *
 *   POST /hub                 form hub.mode, hub.topic, hub.callback [, hub.secret, hub.lease_seconds]:
 *                             202 at once, then verifies intent with a GET to the callback.
 *   POST /publish?topic=T     delivers the body to each verified subscriber of T (410 ends a subscription).
 *   POST /deny?topic=T&callback=C&reason=R   sends the denial to C and drops C's subscription to T.
 *   POST /error?topic=T&callback=C&reason=R  sends the hub-error notice to C.
 *   GET  /topics/T            topic resource with Link headers (rel="hub", rel="self") for discovery.
 *
 * Run: java standin.hub.Hub [port]   (default 9191)
 */
package standin.hub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Hub {
    /** The hub.mode of the hub-error notice, as the module's HubModeErrorValue defines it. */
    static final String HUB_ERROR_MODE = "error";

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpClient client = HttpClient.newBuilder()
            .version(HttpClient.Version.HTTP_1_1).connectTimeout(Duration.ofSeconds(5)).followRedirects(HttpClient.Redirect.NEVER).build();
    private final SecureRandom random = new SecureRandom();
    /** topic -> (callback -> secret, "" when none), verified subscriptions only. */
    private final Map<String, Map<String, String>> subscriptions = new LinkedHashMap<>();
    private final List<String> events = new ArrayList<>();

    private Hub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Hub hub = start(args.length > 0 ? Integer.parseInt(args[0]) : 9191);
        System.out.println("hub listening on " + hub.hubUrl());
    }

    /** Starts a hub on the port (0 picks a free port). */
    public static Hub start(int port) throws IOException {
        return new Hub(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String hubUrl() {
        return "http://localhost:" + port() + "/hub";
    }

    public String topicUrl(String topic) {
        return "http://localhost:" + port() + "/topics/" + topic;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** A copy of the lines printed so far. */
    public List<String> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public synchronized Set<String> verifiedCallbacks(String topic) {
        return new HashSet<>(subscriptions.getOrDefault(topic, Map.of()).keySet());
    }

    private void log(String line) {
        synchronized (events) {
            events.add(line);
        }
        System.out.println(line);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("POST") && path.equals("/hub")) {
                subscriptionRequest(ex, parseForm(new String(body, StandardCharsets.UTF_8)));
            } else if (method.equals("POST") && path.equals("/publish")) {
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                respond(ex, 200, publish(query.get("topic"), contentType, body));
            } else if (method.equals("POST") && (path.equals("/deny") || path.equals("/error"))) {
                respond(ex, 200, notice(path.equals("/deny") ? "denied" : HUB_ERROR_MODE,
                        query.get("topic"), query.get("callback"), query.get("reason")));
            } else if (method.equals("GET") && path.startsWith("/topics/")) {
                String topic = path.substring("/topics/".length());
                ex.getResponseHeaders().add("Link", "<" + hubUrl() + ">; rel=\"hub\"");
                ex.getResponseHeaders().add("Link", "<" + topicUrl(topic) + ">; rel=\"self\"");
                respond(ex, 200, "topic " + topic);
            } else {
                respond(ex, 404, "");
            }
        } finally {
            ex.close();
        }
    }

    private void subscriptionRequest(HttpExchange ex, Map<String, String> form) throws IOException {
        String mode = form.get("hub.mode");
        String topic = form.get("hub.topic");
        String callback = form.get("hub.callback");
        if (mode == null || topic == null || callback == null) {
            respond(ex, 400, "");
            return;
        }
        String secret = form.getOrDefault("hub.secret", "");
        String lease = form.getOrDefault("hub.lease_seconds", "86400");
        respond(ex, 202, "");
        pool.execute(() -> verifyIntent(mode, topic, callback, secret, lease));
    }

    private void verifyIntent(String mode, String topic, String callback, String secret, String lease) {
        String challenge = Long.toHexString(random.nextLong());
        String what = "topic=" + topic + " callback=" + callback;
        try {
            HttpResponse<String> res = get(callback, "hub.mode", mode, "hub.topic", topic,
                    "hub.challenge", challenge, "hub.lease_seconds", lease);
            if (res.statusCode() / 100 != 2 || !res.body().equals(challenge)) {
                log(mode + " refused " + what + " status=" + res.statusCode());
                return;
            }
            synchronized (this) {
                if (mode.equals("subscribe")) {
                    // WebSub lets a subscription lapse after hub.lease_seconds, but here the lease
                    // is never timed: the subscription stays until a verified unsubscribe, a
                    // denial or a 410 reply.
                    subscriptions.computeIfAbsent(topic, t -> new LinkedHashMap<>()).put(callback, secret);
                } else if (mode.equals("unsubscribe")) {
                    subscriptions.getOrDefault(topic, new LinkedHashMap<>()).remove(callback);
                }
            }
            log(mode + " verified " + what);
        } catch (IOException | InterruptedException e) {
            log(mode + " failed " + what + " error=" + e);
        }
    }

    private String publish(String topic, String contentType, byte[] body) {
        Map<String, String> subscribers;
        synchronized (this) {
            subscribers = new LinkedHashMap<>(subscriptions.getOrDefault(topic, Map.of()));
        }
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> sub : subscribers.entrySet()) {
            String callback = sub.getKey();
            HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(callback))
                    .POST(HttpRequest.BodyPublishers.ofByteArray(body));
            if (contentType != null) {
                req.header("Content-Type", contentType);
            }
            if (!sub.getValue().isEmpty()) {
                req.header("X-Hub-Signature", "sha256=" + hmacSha256(sub.getValue(), body));
            }
            String status = "failed";
            try {
                int code = client.send(req.build(), HttpResponse.BodyHandlers.discarding()).statusCode();
                status = String.valueOf(code);
                if (code == 410) {
                    synchronized (this) {
                        subscriptions.getOrDefault(topic, new LinkedHashMap<>()).remove(callback);
                    }
                }
            } catch (IOException | InterruptedException e) { // callback not reached: status stays "failed"
            }
            log("deliver topic=" + topic + " callback=" + callback + " status=" + status
                    + (status.equals("410") ? " (subscription ended)" : ""));
            out.append(callback).append(' ').append(status).append('\n');
        }
        return out.toString();
    }

    /** Sends a denial or hub-error notice to the callback and answers with its status. */
    private String notice(String mode, String topic, String callback, String reason) {
        if (mode.equals("denied")) {
            synchronized (this) {
                subscriptions.getOrDefault(topic, new LinkedHashMap<>()).remove(callback);
            }
        }
        String status = "failed";
        try {
            status = String.valueOf(get(callback, "hub.mode", mode, "hub.topic", topic,
                    "hub.reason", reason).statusCode());
        } catch (IOException | InterruptedException e) { // callback not reached: status stays "failed"
        }
        log(mode + " sent topic=" + topic + " callback=" + callback + " status=" + status);
        return status;
    }

    /** GET callback with the name/value pairs added to its query. */
    private HttpResponse<String> get(String callback, String... params) throws IOException, InterruptedException {
        StringBuilder url = new StringBuilder(callback).append(callback.contains("?") ? '&' : '?');
        for (int i = 0; i < params.length; i += 2) {
            url.append(i == 0 ? "" : "&").append(params[i]).append('=').append(encode(params[i + 1]));
        }
        HttpRequest req = HttpRequest.newBuilder(URI.create(url.toString())).GET().build();
        return client.send(req, HttpResponse.BodyHandlers.ofString());
    }

    static String hmacSha256(String secret, byte[] body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(body));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
