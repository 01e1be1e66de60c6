/*
 * Builds, once per run, a union of UnsubscriptionVerificationSuccess, its readonly form,
 * UnsubscriptionVerificationError and error; nil is not among them. All callers get the same
 * BUnionType. Setup runs once under the runtime's global type-initializing lock. The member get()
 * calls it makes can in turn start setup of those record and reference types on the same thread.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.UnsubscriptionVerificationError;
import ballerina.websub._2.types.record_types.UnsubscriptionVerificationSuccess;
import ballerina.websub._2.types.record_types._ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * What a subscriber service's onUnsubscriptionVerification may return: the success record (plain
 * or readonly), an UnsubscriptionVerificationError or any other error. Nil is not a member.
 */
public class UnsubscriptionVerificationResult {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        4,
        false,
        0L
    );


    private UnsubscriptionVerificationResult() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // Hands the half-built union to the same thread during setup, which ends cycles through
        // the member types.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The global lock admits one thread at a time, so this returns only on the thread
            // already running setup below, as a nested call from one of the member get() calls.
            // Returning the half-built union here keeps setup from running a second time on that
            // thread.
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            UnsubscriptionVerificationResult.type.setMemberTypes(createMemberTypes(new Type[4]));
            UnsubscriptionVerificationResult.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[4]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static Type[] createMemberTypes(Type[] types) {
        types[0] = UnsubscriptionVerificationSuccess.get();
        types[1] = _ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_.get();
        // On first use, UnsubscriptionVerificationError.get() calls lock() on the same global lock
        // while this thread holds it, so its setup runs nested inside this one.
        types[2] = UnsubscriptionVerificationError.get();
        types[3] = PredefinedTypes.TYPE_ERROR;
        return types;
    }

    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = UnsubscriptionVerificationSuccess.get();
        types[1] = _ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_.get();
        types[2] = UnsubscriptionVerificationError.get();
        types[3] = PredefinedTypes.TYPE_ERROR;
        return types;
    }
}
