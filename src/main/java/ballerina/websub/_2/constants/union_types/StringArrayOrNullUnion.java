/*
 * Builds, once, the runtime union holding MethodNamesArray's array type. The member list has three
 * entries: the array type, string and nil. The original-member list has two: the array type and
 * the type from StringOptionalType.get(). Both lists are set under the global type-initializing
 * lock before initialized is set.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.array_types.MethodNamesArray;
import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.concurrent.locks.Lock;

public class StringArrayOrNullUnion {

    private StringArrayOrNullUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", WebSubModule.module, 7, false, 0);

    public static BUnionType get() {
        if (!initialized) {
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                Lock createLock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
                createLock.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        BUnionType unionType = type;
                        // Three slots, one for each entry createMembers writes; if that method
                        // gains an entry, this size must grow with it or the last write throws.
                        Type[] memberTypes = new Type[3];
                        createMembers(memberTypes);
                        unionType.setMemberTypes(memberTypes);
                        Type[] originalMemberTypes = new Type[2];
                        createOriginalMembers(originalMemberTypes);
                        unionType.setOriginalMemberTypes(originalMemberTypes);
                        
                        TypeInitializer.loadTypeAnnotations();
                        
                        initialized = true;
                        initializing = false;
                    }
                } finally {
                    createLock.unlock();
                }
            }
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        // Read as a field rather than through a get() call.
        memberTypes[0] = MethodNamesArray.type;
        memberTypes[1] = PredefinedTypes.TYPE_STRING;
        memberTypes[2] = PredefinedTypes.TYPE_NULL;
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = MethodNamesArray.type;
        // StringOptionalType.get() may run that class's own initialization under the lock held
        // here.
        originalMemberTypes[1] = StringOptionalType.get();
    }
}
