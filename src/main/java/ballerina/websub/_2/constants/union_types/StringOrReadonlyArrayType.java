/*
 * Builds a union of string and a read-only array. The array member is an intersection of
 * MethodNamesArray with readonly, whose effective type is ReadonlyArrayType. get() fills both
 * member lists once under the runtime's global type-initializing lock, loads type annotations and
 * returns the same shared instance on every later call.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.array_types.MethodNamesArray;
import ballerina.websub._2.constants.array_types.ReadonlyArrayType;
import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrReadonlyArrayType {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        6,
        false,
        32L
    );


    private StringOrReadonlyArrayType() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // When the member build on this thread leads back into get(), the half-built instance is
        // returned, so the build is not started again inside itself.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            StringOrReadonlyArrayType.type.setMemberTypes(createMemberTypes(new Type[2]));
            StringOrReadonlyArrayType.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Both array types are read as fields rather than through get(), so they are not built here
     * and must already be usable. A new intersection is created on each call, so the two lists do
     * not share it.
     */
    static Type[] createMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = new BIntersectionType(
                "",
                WebSubModule.module,
                new Type[]{
                        MethodNamesArray.type,
                        PredefinedTypes.TYPE_READONLY
                },
                ReadonlyArrayType.type,
                6,
                true);
        return types;
    }

    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = new BIntersectionType(
                "",
                WebSubModule.module,
                new Type[]{
                        MethodNamesArray.type,
                        PredefinedTypes.TYPE_READONLY
                },
                ReadonlyArrayType.type,
                6,
                true);
        return types;
    }
}
