/*
 * Stand-in for the HTTP module's Request object: the listener builds one for each inbound request
 * (method, URI, headers, payload), and the client builds one for each outbound request.
 */
package ballerina.http._2.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.List;
import java.util.Map;

public class $Request extends HttpMessage {

    final String method;

    /** The raw (still encoded) query string, or null. */
    final String rawQuery;

    public $Request(Type type, String method, String rawQuery) {
        super(type);
        this.method = method;
        this.rawQuery = rawQuery;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "getQueryParams": {
                MapValueImpl<Object, Object> params = new MapValueImpl<>(
                        new BMapType(new BArrayType(PredefinedTypes.TYPE_STRING), false));
                for (Map.Entry<String, List<String>> e : parseQuery(rawQuery).entrySet()) {
                    params.put(StringUtils.fromString(e.getKey()), strings(e.getValue()));
                }
                return params;
            }
            case "getQueryParamValue": {
                List<String> values = parseQuery(rawQuery).get(str(args[0]));
                return values == null ? null : StringUtils.fromString(values.get(0));
            }
            default:
                return super.call(strand, name, args);
        }
    }
}
