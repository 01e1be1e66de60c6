/*
 * Stand-in for the HTTP module's Response object: status code (field "statusCode", default 200),
 * headers and payload. The module builds one to answer a request; the stand-in client returns one.
 */
package ballerina.http._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;

public class $Response extends HttpMessage {

    long statusCode = 200L;

    public $Response(Type type) {
        super(type);
    }

    @Override
    public Object get(BString field) {
        return field.getValue().equals("statusCode") ? statusCode : super.get(field);
    }

    @Override
    public void set(BString field, Object value) {
        if (!field.getValue().equals("statusCode")) {
            super.set(field, value);
        }
        statusCode = TypeChecker.anyToInt(value);
    }
}
