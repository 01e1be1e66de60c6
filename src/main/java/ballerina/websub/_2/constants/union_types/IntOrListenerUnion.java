/*
 * Creates, on demand, the shared runtime union of int and the http Listener object type. The first
 * get() call holds the global type-initializing lock while it sets the member and original-member
 * lists to int then Listener, loads annotations and sets initialized. Later calls return the same
 * object without locking.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.http._2.types.object_types.Listener;
import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.concurrent.locks.Lock;

public class IntOrListenerUnion {

    private IntOrListenerUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", WebSubModule.module, 0, false, 0);

    public static BUnionType get() {
        if (!initialized) {
            // Only the initializing thread bypasses this, on a nested call. A path through
            // Listener.get() that comes back here therefore returns this object early instead of
            // rebuilding it recursively.
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                Lock createLock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
                createLock.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        BUnionType unionType = type;
                        Type[] memberTypes = new Type[2];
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
                    // Released in finally, so a failure in member creation does not leave the
                    // global lock held. Initialized then stays false and a later call tries again.
                    createLock.unlock();
                }
            }
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_INT;
        memberTypes[1] = Listener.get();
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_INT;
        originalMemberTypes[1] = Listener.get();
    }
}
