/*
 * Builds a five-member union whose map and xml members are constrained by other unions of this
 * package. get() creates the members once under the global type-initializing lock, calling
 * HeaderValueUnion.get() and XmlNodeUnion.get() while the lock is held. It then loads type
 * annotations and marks the shared instance ready.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.array_types.ByteArrayType;
import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;

/**
 * Five-member union: header map, json, xml of XmlNodeUnion, string, and byte[].
 */
public class JsonLikeUnionType {
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "",
        WebSubModule.module,
        7,
        false,
        0L
    );


    private JsonLikeUnionType() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A nested call on the thread already running the build, for example one coming back
        // through HeaderValueUnion or XmlNodeUnion, gets the unfinished instance rather than
        // re-entering the build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            JsonLikeUnionType.type.setMemberTypes(createMemberTypes(new Type[5]));
            JsonLikeUnionType.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[5]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static Type[] createMemberTypes(Type[] types) {
        // The map constraint is the union from HeaderValueUnion.get(). A new BMapType is made on
        // each call, so the two member lists do not share this object.
        types[0] = new BMapType(HeaderValueUnion.get(), false);
        types[1] = PredefinedTypes.TYPE_JSON;
        types[2] = new BXmlType(XmlNodeUnion.get(), false);
        types[3] = PredefinedTypes.TYPE_STRING;
        // ByteArrayType is read as a field, not through get(), so it must already be usable when
        // this runs.
        types[4] = ByteArrayType.type;
        return types;
    }

    /**
     * Repeats createMemberTypes slot for slot, so both lists have five entries in the same order.
     * A change to one method must be mirrored in the other.
     */
    static Type[] createOriginalMemberTypes(Type[] types) {
        types[0] = new BMapType(HeaderValueUnion.get(), false);
        types[1] = PredefinedTypes.TYPE_JSON;
        types[2] = new BXmlType(XmlNodeUnion.get(), false);
        types[3] = PredefinedTypes.TYPE_STRING;
        types[4] = ByteArrayType.type;
        return types;
    }
}
