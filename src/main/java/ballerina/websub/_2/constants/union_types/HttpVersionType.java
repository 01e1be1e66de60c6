/*
 * Builds the named union HttpVersion from three finite types, each holding a single string
 * constant, so a value belongs to the union only if it equals one of those constants. get() fills
 * the member lists once under the runtime's global type-initializing lock and returns the same
 * shared instance on every later call. The nested-call check lets member construction that reaches
 * back here receive the unfinished instance.
 */
package ballerina.websub._2.constants.union_types;

import ballerina.websub._2.constants.modules.HttpModule;
import ballerina.websub._2.constants.strings.Http10VersionString;
import ballerina.websub._2.constants.strings.Http11VersionString;
import ballerina.websub._2.constants.strings.Version20Value;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class HttpVersionType {
    /**
     * Set last inside the locked block, after both member lists are stored. Because it is
     * volatile, the unlocked fast path at the top of get() sees it only after that work is done.
     */
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType(
        "HttpVersion",
        HttpModule.module,
        6,
        false,
        8589934625L
    );


    private HttpVersionType() {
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
            // Re-checked under the lock because another thread may have completed the build while
            // this one waited in lock().
            if (initialized) {
                return type;
            }

            initializing = true;

            HttpVersionType.type.setMemberTypes(createMemberTypes(new Type[3]));
            HttpVersionType.type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[3]));

            TypeInitializer.loadTypeAnnotations();

            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Each block builds a fresh LinkedHashSet, so every finite type owns its own one-element value
     * set. Slot order is HTTP_2_0, HTTP_1_1, HTTP_1_0, and the array passed in must have length 3.
     */
    static Type[] createMemberTypes(Type[] types) {
        {
            final Set<Object> values = new LinkedHashSet<>();

            values.add(Version20Value.s);
            types[0] = new BFiniteType("$anonType$HTTP_2_0$_0", "HTTP_2_0", values, 6);
        }

        {
            final Set<Object> values = new LinkedHashSet<>();

            values.add(Http11VersionString.s);
            types[1] = new BFiniteType("$anonType$HTTP_1_1$_0", "HTTP_1_1", values, 6);
        }

        {
            final Set<Object> values = new LinkedHashSet<>();

            values.add(Http10VersionString.s);
            types[2] = new BFiniteType("$anonType$HTTP_1_0$_0", "HTTP_1_0", values, 6);
        }

        return types;
    }

    /**
     * Builds new BFiniteType objects equal in content to those of createMemberTypes, so the
     * original and flattened lists hold distinct instances.
     */
    static Type[] createOriginalMemberTypes(Type[] types) {
        {
            final Set<Object> values = new LinkedHashSet<>();

            values.add(Version20Value.s);
            types[0] = new BFiniteType("$anonType$HTTP_2_0$_0", "HTTP_2_0", values, 6);
        }

        {
            final Set<Object> values = new LinkedHashSet<>();

            values.add(Http11VersionString.s);
            types[1] = new BFiniteType("$anonType$HTTP_1_1$_0", "HTTP_1_1", values, 6);
        }

        {
            final Set<Object> values = new LinkedHashSet<>();

            values.add(Http10VersionString.s);
            types[2] = new BFiniteType("$anonType$HTTP_1_0$_0", "HTTP_1_0", values, 6);
        }

        return types;
    }
}
