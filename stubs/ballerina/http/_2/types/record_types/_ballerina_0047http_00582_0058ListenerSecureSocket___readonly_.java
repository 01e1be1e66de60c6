/*
 * Stand-in for the HTTP module's read-only ListenerSecureSocket record type (the effective type of
 * ListenerSecureSocket & readonly): an open read-only record of that name.
 */
package ballerina.http._2.types.record_types;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;

public class _ballerina_0047http_00582_0058ListenerSecureSocket___readonly_ {

    private static volatile BRecordType type;

    private _ballerina_0047http_00582_0058ListenerSecureSocket___readonly_() {
    }

    public static BRecordType get() {
        if (type != null) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (type == null) {
                type = HttpModule.openRecord("ListenerSecureSocket & readonly", true);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
