/*
 * Lazily assembles the runtime union of string and this module's Error type. On the first get()
 * call, while holding the global type-initializing lock, it writes string then Error into both the
 * member and original-member arrays. It then attaches the arrays, loads annotations and sets
 * initialized.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.concurrent.locks.Lock;

public class StringOrErrorUnion {

    private StringOrErrorUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created once at class load; its members stay unset until get() attaches them.
     */
    public static final BUnionType type = new BUnionType("", WebSubModule.module, 4, false, 32);

    public static BUnionType get() {
        if (!initialized) {
            // On a nested call, the initializing thread returns without re-entering setup; every
            // other caller goes through the lock.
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
                        
                        // Together with the reset of initializing below, this marks the end of
                        // setup. The volatile writes make the finished lists visible to threads
                        // that check without the lock.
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
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        memberTypes[1] = Error.get();
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_STRING;
        originalMemberTypes[1] = Error.get();
    }
}
