/*
 * Builds the union error?, whose two members are the built-in error type and nil, once per run and
 * returns the single BUnionType to every caller. Both members are predefined constants, so filling
 * the member lists calls no other type's get().
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of the built-in error type and nil (error?), listed as its two members.
 */
public class ErrorOrNil {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * The last constructor argument is 32L where the other unions in this package pass 0L; the
     * value goes to BUnionType as it stands.
     */
    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        5,
        false,
        32L
    );


    private ErrorOrNil() {
    }

    public static BUnionType get() {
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

            ErrorOrNil.type.setMemberTypes(createMemberTypes(new Type[2]));
            ErrorOrNil.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));

            TypeInitializer.loadTypeAnnotations();

            // initialized is set before initializing is cleared, so the fast path at the top holds
            // from this point on. The finally still releases the lock after the return value is
            // computed.
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static Type[] createMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ERROR;
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }

    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ERROR;
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }
}
