/*
 * Stand-in for the HTTP module's Response object type (a response, built by the module or received by
 * the client; value class values.$Response).
 */
package ballerina.http._2.types.object_types;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

public class Response {

    private static volatile boolean initialized = false;

    private static final BObjectType type = new BObjectType("Response", HttpModule.module, 0L);

    private Response() {
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                // statusCode is the only field and no methods are registered, whereas the HTTP
                // module's Response also has fields such as reasonPhrase and methods such as
                // getTextPayload.
                fields.put("statusCode", new BField(PredefinedTypes.TYPE_INT, "statusCode", 1L));
                type.setFields(fields);
                type.setMethods(new BMethodType[0]);
                BTypeIdSet ids = new BTypeIdSet();
                ids.add(HttpModule.module, "Response", true);
                type.setTypeIdSet(ids);
                initialized = true;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
