/*
 * Stand-in for the HTTP module's Listener object, on the JDK's com.sun.net.httpserver.HttpServer.
 * "$init$"(port, config) binds the port (host from the config; all interfaces when absent);
 * "attach"(service, path) routes that path to the service; a request is handed to the service's
 * resource method for its verb with a Caller and a Request. Unknown path 404, no resource for the
 * verb 405, an error from the resource with no response sent 500.
 */
package ballerina.http._2.values;

import ballerina.http._2.types.object_types.Caller;
import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class $Listener extends AbstractObjectValue {

    private HttpServer server;

    private ExecutorService executor;

    private MapValue<?, ?> config;

    /** Attached services by path, without leading or trailing slashes. */
    private final Map<String, BObject> services = new ConcurrentHashMap<>();

    public $Listener(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$init$":
                return init(TypeChecker.anyToInt(args[0]), (MapValue<?, ?>) args[1]);
            case "attach": {
                BObject service = (BObject) args[0];
                if (!(service.getType() instanceof BServiceType)) {
                    return new ErrorValue(StringUtils.fromString("only a service can be attached to a listener"));
                }
                services.put(normalise(args[1] == null ? "" : ((BString) args[1]).getValue()), service);
                return null;
            }
            case "detach":
                services.values().removeIf(s -> s == args[0]);
                return null;
            case "start":
                try {
                    server.start();
                    return null;
                } catch (IllegalStateException e) {
                    return new ErrorValue(StringUtils.fromString("failed to start the listener: " + e.getMessage()));
                }
            case "gracefulStop":
                server.stop(1);
                executor.shutdown();
                return null;
            case "immediateStop":
                server.stop(0);
                executor.shutdownNow();
                return null;
            case "getConfig":
                return config;
            case "getPort":
                return (long) server.getAddress().getPort();
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    private Object init(long port, MapValue<?, ?> cfg) {
        config = cfg == null ? new MapValueImpl<>() : cfg;
        // A secureSocket entry makes init fail because this stub binds plain HTTP only, whereas
        // the HTTP module's listener serves HTTPS when that entry is set.
        if (config.get(StringUtils.fromString("secureSocket")) != null) {
            return new ErrorValue(StringUtils.fromString("the stand-in listener serves plain HTTP only"));
        }
        Object host = config.get(StringUtils.fromString("host"));
        String hostName = host == null ? "" : ((BString) host).getValue();
        try {
            server = HttpServer.create(hostName.isEmpty() || hostName.equals("0.0.0.0")
                    ? new InetSocketAddress((int) port) : new InetSocketAddress(hostName, (int) port), 0);
        } catch (IOException | IllegalArgumentException e) {
            return new ErrorValue(StringUtils.fromString("failed to bind port " + port + ": " + e.getMessage()));
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "http-listener-" + port);
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        $Caller caller = new $Caller(Caller.get(), exchange);
        // A service is found only when the whole request path equals its attach path, so nested
        // resource paths and path parameters, which the HTTP module dispatches, get 404 here.
        BObject service = services.get(normalise(exchange.getRequestURI().getPath()));
        if (service == null) {
            caller.respond(plain(404, "no service has been registered to listen for the incoming request"));
            return;
        }
        String verb = exchange.getRequestMethod().toLowerCase(Locale.ROOT);
        ResourceMethodType resource = null;
        for (ResourceMethodType method : ((BServiceType) service.getType()).getResourceMethods()) {
            // Resources are picked by accessor alone, the last match winning, and a default
            // accessor never matches, unlike the HTTP module, where default accepts any verb.
            if (verb.equals(method.getAccessor())) {
                resource = method;
            }
        }
        if (resource == null) {
            caller.respond(plain(405, "method not allowed"));
            return;
        }
        $Request request = new $Request(Request.get(), exchange.getRequestMethod(), exchange.getRequestURI().getRawQuery());
        exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name, new ArrayList<>(values)));
        request.body = exchange.getRequestBody().readAllBytes();
        Object result;
        try {
            // The resource always gets just a Caller and a Request, while the HTTP module binds
            // parameters from the signature, such as payload, query or path parameters.
            result = service.call(new Strand(), resource.getName(), caller, request);
        } catch (BError e) {
            result = e;
        } catch (RuntimeException e) {
            e.printStackTrace();
            result = new ErrorValue(StringUtils.fromString(String.valueOf(e)));
        }
        // A returned non-error value is dropped for 202, whereas the HTTP module sends it as the
        // response.
        if (!caller.responded()) {
            caller.respond(result instanceof BError ? plain(500, ((BError) result).getErrorMessage().getValue())
                    : plain(202, ""));
        }
    }

    private static $Response plain(int status, String text) {
        $Response response = new $Response(Response.get());
        response.statusCode = status;
        if (!text.isEmpty()) {
            response.setBody(text.getBytes(StandardCharsets.UTF_8), "text/plain");
        }
        return response;
    }

    private static String normalise(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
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
