/*
 * Stand-in for the HTTP module's Client object, on java.net.http.HttpClient (HTTP/1.1, redirects not
 * followed). "$init$"(url, config); "post"(path, message, headers, mediaType, targetType) and
 * "get"(path, headers, targetType) send to url + path and return a Response, or a ClientError when
 * the request cannot be sent. A map message with media type application/x-www-form-urlencoded is
 * form-encoded; a headers map is sent as request headers.
 */
package ballerina.http._2.values;

import ballerina.http._2.constants.type_ref_types.ClientError;
import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class $Client extends AbstractObjectValue {

    private static final String FORM = "application/x-www-form-urlencoded";

    private String url;

    private Duration timeout;

    private HttpClient client;

    public $Client(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$init$":
                return init(((BString) args[0]).getValue(), (MapValue<?, ?>) args[1]);
            case "post":
                // The targetType argument is never read, so a Response comes back for every
                // status, whereas the HTTP module's client binds the payload to a requested
                // non-Response type and reports 4xx and 5xx replies as errors for such types.
                return send("POST", (BString) args[0], args[1], args[2], args[3]);
            case "get":
                return send("GET", (BString) args[0], null, args[1], null);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    private Object init(String url, MapValue<?, ?> config) {
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
                throw new URISyntaxException(url, "not an absolute http(s) URL");
            }
        } catch (URISyntaxException e) {
            return new ErrorValue(ClientError.errorType(), StringUtils.fromString("malformed URL: " + e.getMessage()),
                    null, new MapValueImpl<>());
        }
        this.url = url;
        Object seconds = config == null ? null : config.get(StringUtils.fromString("timeout"));
        // With no timeout entry, or one of zero or less, requests have no time limit, unlike the
        // HTTP module's client, whose default timeout is 60 seconds.
        if (seconds != null) {
            BigDecimal millis = TypeChecker.anyToDecimal(seconds).value().movePointRight(3);
            timeout = millis.signum() > 0 ? Duration.ofMillis(millis.longValue()) : null;
        }
        // Every other client setting in config, such as auth, retryConfig or secureSocket, is
        // ignored here.
        client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
                .followRedirects(HttpClient.Redirect.NEVER).build();
        return null;
    }

    private Object send(String method, BString path, Object message, Object headers, Object mediaType) {
        $Request request = new $Request(Request.get(), method, null);
        if (message != null) {
            request.setPayload(message);
        }
        if (message instanceof MapValue && mediaType != null && FORM.equals(((BString) mediaType).getValue())) {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<?, ?> e : ((MapValue<?, ?>) message).entrySet()) {
                form.append(form.length() > 0 ? "&" : "")
                        .append(URLEncoder.encode(StringUtils.getStringValue(e.getKey()), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(StringUtils.getStringValue(e.getValue()), StandardCharsets.UTF_8));
            }
            request.setBody(form.toString().getBytes(StandardCharsets.UTF_8), FORM);
        } else if (mediaType != null && message != null) {
            request.setBody(request.body, ((BString) mediaType).getValue());
        }
        if (headers != null) {
            for (Map.Entry<?, ?> e : ((MapValue<?, ?>) headers).entrySet()) {
                List<String> values = new ArrayList<>();
                if (e.getValue() instanceof ArrayValue) {
                    ArrayValue array = (ArrayValue) e.getValue();
                    for (long i = 0; i < array.size(); i++) {
                        values.add(array.getBString(i).getValue());
                    }
                } else {
                    values.add(StringUtils.getStringValue(e.getValue()));
                }
                request.headers.put(StringUtils.getStringValue(e.getKey()), values);
            }
        }
        try {
            HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(join(url, path.getValue())))
                    .method(method, message == null ? HttpRequest.BodyPublishers.noBody()
                            : HttpRequest.BodyPublishers.ofByteArray(request.body));
            if (timeout != null) {
                builder.timeout(timeout);
            }
            request.headers.forEach((name, values) -> values.forEach(value -> builder.header(name, value)));
            HttpResponse<byte[]> reply = client.send(builder.build(), HttpResponse.BodyHandlers.ofByteArray());
            $Response response = new $Response(Response.get());
            response.statusCode = reply.statusCode();
            reply.headers().map().forEach((name, values) -> {
                if (!name.startsWith(":")) {
                    response.headers.put(name, new ArrayList<>(values));
                }
            });
            response.body = reply.body();
            return response;
        } catch (IOException | IllegalArgumentException e) {
            return new ErrorValue(ClientError.errorType(), StringUtils.fromString(
                    "failed to send the " + method + " request to " + url + ": " + e), null, new MapValueImpl<>());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new ErrorValue(ClientError.errorType(), StringUtils.fromString("interrupted: " + method + " " + url),
                    null, new MapValueImpl<>());
        }
    }

    private static String join(String url, String path) {
        if (path.isEmpty() || url.endsWith("/") != path.startsWith("/")) {
            return url + path;
        }
        return url.endsWith("/") ? url + path.substring(1) : url + "/" + path;
    }

    @Override
    public Object get(BString field) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + field.getValue()));
    }

    @Override
    public void set(BString field, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + field.getValue()));
    }
}
