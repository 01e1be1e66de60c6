/*
 * Builds, once per run, a four-member union of the success record, its readonly form,
 * SubscriptionVerificationError and error; nil is not a member. get() returns the same BUnionType
 * on every call. The first caller takes the runtime's global type-initializing lock, fills both
 * member lists from the create methods and loads type annotations. Only then does it mark the
 * union initialized.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.SubscriptionVerificationError;
import ballerina.websub._2.types.record_types.SubscriptionVerificationSuccess;
import ballerina.websub._2.types.record_types._ballerina_0047websub_00582_0058SubscriptionVerificationSuccess___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * What a subscriber service's onSubscriptionVerification may return: the success record (plain or
 * readonly), a SubscriptionVerificationError or any other error. Nil is not a member.
 */
public class SubscriptionVerificationResult {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        4,
        false,
        0L
    );


    private SubscriptionVerificationResult() {
    }

    public static BUnionType get() {
        // Lock-free fast path: initialized is volatile and set only after setup, so a true value
        // means both member lists are already attached.
        if (initialized) {
            return type;
        }

        // Hands the half-built union to the same thread during setup, which ends cycles through
        // the member types.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            SubscriptionVerificationResult.type.setMemberTypes(createMemberTypes(new Type[4]));
            SubscriptionVerificationResult.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[4]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            // unlock sits in finally, so the lock is released after the early return above, after
            // the normal return, and if any member get() throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Fills all four slots of the caller's array and returns it; an array shorter than 4 would
     * throw ArrayIndexOutOfBoundsException.
     */
    static Type[] createMemberTypes(Type[] types) {
        types[0] = SubscriptionVerificationSuccess.get();
        types[1] = _ballerina_0047websub_00582_0058SubscriptionVerificationSuccess___readonly_.get();
        types[2] = SubscriptionVerificationError.get();
        types[3] = PredefinedTypes.TYPE_ERROR;
        return types;
    }

    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = SubscriptionVerificationSuccess.get();
        types[1] = _ballerina_0047websub_00582_0058SubscriptionVerificationSuccess___readonly_.get();
        types[2] = SubscriptionVerificationError.get();
        types[3] = PredefinedTypes.TYPE_ERROR;
        return types;
    }
}
