/*
 * Builds a union of the type from Error.get() and the null type, shared through the public static
 * field. The field is constructed with no members. get() fills both member lists under the
 * runtime's global type-initializing lock, then loads type annotations. Later calls return the
 * same instance, so read it through get() rather than the raw field.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ErrorOptionalType {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        5,
        false,
        32L
    );


    private ErrorOptionalType() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A nested get() on the thread that is already building the members, for example one
        // reached through Error.get(), receives the half-built instance instead of starting a
        // second build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            ErrorOptionalType.type.setMemberTypes(createMemberTypes(new Type[2]));
            ErrorOptionalType.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static Type[] createMemberTypes(Type[] types) {
        types[0] = Error.get();
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }

    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = Error.get();
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }
}
