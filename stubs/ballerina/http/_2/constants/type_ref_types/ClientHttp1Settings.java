/*
 * Stand-in for the HTTP module's ClientHttp1Settings type: a reference to an open record of that name.
 */
package ballerina.http._2.constants.type_ref_types;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ClientHttp1Settings {

    private static volatile boolean initialized = false;

    private static final BTypeReferenceType type = new BTypeReferenceType("ClientHttp1Settings", HttpModule.module, 6, false);

    private ClientHttp1Settings() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Fieldless here; the HTTP module's record declares typed fields.
                type.setReferredType(HttpModule.openRecord("ClientHttp1Settings", false));
                initialized = true;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
