/*
 * Stand-in for the HTTP module's Listener object type (the inbound HTTP listener; value class
 * values.$Listener).
 */
package ballerina.http._2.types.object_types;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

public class Listener {

    private static volatile boolean initialized = false;

    private static final BObjectType type = new BObjectType("Listener", HttpModule.module, 0L);

    private Listener() {
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                type.setFields(new LinkedHashMap<>());
                // No methods are registered, whereas the HTTP module's Listener declares attach,
                // start, gracefulStop and other methods.
                type.setMethods(new BMethodType[0]);
                BTypeIdSet ids = new BTypeIdSet();
                ids.add(HttpModule.module, "Listener", true);
                type.setTypeIdSet(ids);
                initialized = true;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
