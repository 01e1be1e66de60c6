/*
 * Stand-in for the HTTP module's Client object type (the outbound HTTP client; value class values.$Client).
 */
package ballerina.http._2.types.object_types;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

public class Client {

    private static volatile boolean initialized = false;

    private static final BObjectType type = new BClientType("Client", HttpModule.module, 0L);

    private Client() {
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                type.setFields(new LinkedHashMap<>());
                // No methods are registered, whereas the HTTP module's Client declares remote
                // methods such as get and post.
                type.setMethods(new BMethodType[0]);
                BTypeIdSet ids = new BTypeIdSet();
                ids.add(HttpModule.module, "Client", true);
                type.setTypeIdSet(ids);
                initialized = true;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
