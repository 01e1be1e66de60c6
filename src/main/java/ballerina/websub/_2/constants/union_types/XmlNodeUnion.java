/*
 * Lazily completes a shared runtime union of the four predefined XML node types: element, comment,
 * processing instruction and text. Unlike the other unions in this package it is constructed with
 * a null module. The first get() fills identical four-entry member and original member arrays
 * under the global type lock, loads type annotations and then flags the union ready for lock-free
 * reads.
 */
package ballerina.websub._2.constants.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class XmlNodeUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType("", null, 6, false, 0);

    private XmlNodeUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // A re-entrant call from the initializing thread gets the type while it is still being built
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return unionType;
            }
            initializing = true;
            BUnionType unionType_invoker = unionType;
            {
                // Four slots, matching the four entries createMembers writes; both arrays must
                // have this length.
                Type[] types = new Type[4];
                createMembers(types);
                unionType_invoker.setMemberTypes(types);
            }
            {
                Type[] types = new Type[4];
                createOriginalMembers(types);
                unionType_invoker.setOriginalMemberTypes(types);
            }
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            // Returned while the lock is still held; the finally block releases it after the
            // return value is fixed.
            return unionType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * All entries come from PredefinedTypes, so building this union calls no other type class's
     * get().
     */
    static void createMembers(Type[] types) {
        int index = 0;
        types[index++] =
                PredefinedTypes.TYPE_ELEMENT;
        types[index++] =
                PredefinedTypes.TYPE_COMMENT;
        types[index++] =
                PredefinedTypes.TYPE_PROCESSING_INSTRUCTION;
        types[index++] =
                PredefinedTypes.TYPE_TEXT;
    }

    static void createOriginalMembers(Type[] types) {
        int index = 0;
        types[index++] =
                PredefinedTypes.TYPE_ELEMENT;
        types[index++] =
                PredefinedTypes.TYPE_COMMENT;
        types[index++] =
                PredefinedTypes.TYPE_PROCESSING_INSTRUCTION;
        types[index++] =
                PredefinedTypes.TYPE_TEXT;
    }
}
