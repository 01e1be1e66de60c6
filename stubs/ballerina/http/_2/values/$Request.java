/*
 * Stand-in for the HTTP module's Request object: the listener builds one for each inbound request
 * (query string, headers, payload), and the client builds one for each outbound request.
 */
package ballerina.http._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.List;

public class $Request extends HttpMessage {

    /** The raw (still encoded) query string, or null. */
    final String rawQuery;

    public $Request(Type type, String method, String rawQuery) {
        super(type);
        this.rawQuery = rawQuery;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "getQueryParamValue": {
                List<String> values = parseQuery(rawQuery).get(str(args[0]));
                return values == null ? null : StringUtils.fromString(values.get(0));
            }
            default:
                return super.call(strand, name, args);
        }
    }
}
