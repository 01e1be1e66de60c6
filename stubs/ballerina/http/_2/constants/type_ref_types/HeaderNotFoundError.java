/*
 * Stand-in for the HTTP module's HeaderNotFoundError type: a reference to a distinct error type of that name.
 */
package ballerina.http._2.constants.type_ref_types;

import ballerina.http._2.constants.modules.HttpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class HeaderNotFoundError {

    private static volatile boolean initialized = false;

    private static final BTypeReferenceType type = new BTypeReferenceType("HeaderNotFoundError", HttpModule.module, 4, true);

    private static final BErrorType errorType = new BErrorType("HeaderNotFoundError", HttpModule.module);

    private HeaderNotFoundError() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                BTypeIdSet ids = new BTypeIdSet();
                // Only this type's own id is added, so, unlike the HTTP module, where
                // HeaderNotFoundError descends from http:Error, these errors do not match
                // http:Error.
                ids.add(HttpModule.module, "HeaderNotFoundError", true);
                errorType.setTypeIdSet(ids);
                type.setReferredType(errorType);
                initialized = true;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** The error type itself, for the stand-in's own error values. */
    public static BErrorType errorType() {
        get();
        return errorType;
    }
}
