/*
 * Builds a union of string, null and the MethodNamesArray array type, and keeps two views of it.
 * One is a flat member list; the other is the list as written, where string and null come in
 * through the nested StringOptionalType union. get() builds both once under the global
 * type-initializing lock and returns the shared instance.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.array_types.MethodNamesArray;
import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringNullArrayType {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        7,
        false,
        0L
    );


    private StringNullArrayType() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            // Flattened members (string, (), array) versus the two members as originally written.
            StringNullArrayType.type.setMemberTypes(createMemberTypes(new Type[3]));
            StringNullArrayType.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Fills three slots in the order string, null, array. The array type is taken straight from
     * the field MethodNamesArray.type, with no get() call.
     */
    static Type[] createMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = PredefinedTypes.TYPE_NULL;
        types[2] = MethodNamesArray.type;
        return types;
    }

    /**
     * Fills two slots. The first is StringOptionalType.get(), which may run that class's own
     * locked build on this thread, and the second is the same array type. The caller's array must
     * have length 2.
     */
    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = StringOptionalType.get();
        types[1] = MethodNamesArray.type;
        return types;
    }
}
