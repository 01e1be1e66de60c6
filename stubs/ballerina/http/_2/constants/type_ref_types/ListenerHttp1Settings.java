/*
 * Stand-in for the HTTP module's ListenerHttp1Settings type: a reference to an open record of that name.
 */
package ballerina.http._2.constants.type_ref_types;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ListenerHttp1Settings {

    private static volatile boolean initialized = false;

    private static final BTypeReferenceType type = new BTypeReferenceType("ListenerHttp1Settings", HttpModule.module, 6, false);

    private ListenerHttp1Settings() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Fieldless here; the HTTP module's record declares typed fields.
                type.setReferredType(HttpModule.openRecord("ListenerHttp1Settings", false));
                initialized = true;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
