/*
 * Stand-in for the HTTP module's Caller object: "respond"(response) writes the Response's status
 * code, headers and payload to the exchange the listener handed to the resource.
 */
package ballerina.http._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class $Caller extends AbstractObjectValue {

    private final HttpExchange exchange;

    private boolean responded = false;

    public $Caller(Type type, HttpExchange exchange) {
        super(type);
        this.exchange = exchange;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if (!name.equals("respond")) {
            throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
        // Only a Response is accepted, so any other argument fails this cast, whereas the HTTP
        // module's respond also takes payloads such as strings or JSON, and status-code records.
        return respond(($Response) args[0]);
    }

    synchronized Object respond($Response response) {
        if (responded) {
            return new ErrorValue(StringUtils.fromString("the request has already been responded to"));
        }
        responded = true;
        try {
            response.headers.forEach((name, values) -> exchange.getResponseHeaders().put(name, new ArrayList<>(values)));
            byte[] body = response.body;
            exchange.sendResponseHeaders((int) response.statusCode, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            return null;
        } catch (IOException e) {
            return new ErrorValue(StringUtils.fromString("failed to respond: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    synchronized boolean responded() {
        return responded;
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
