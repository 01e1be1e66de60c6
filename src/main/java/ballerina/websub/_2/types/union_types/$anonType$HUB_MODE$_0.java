/*
 * Lazily builds one shared type: a reference whose referred type is a finite type holding only
 * HubModeParam.s, with the module's annotation data applied. get() returns at once when the
 * volatile flag is set. Otherwise it sets the referred type under the runtime's global type lock
 * and passes loadAnnotations to TypeInitializer.loadTypeAnnotations, and that method sets the
 * flag.
 */
package ballerina.websub._2.types.union_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.strings.HubModeParam;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the reference type for HUB_MODE, built on first get(); its referred type is a finite type
 * whose only member is HubModeParam.s.
 */
public class $anonType$HUB_MODE$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Created at class load with no referred type; get() fills it in place, so every caller holds
     * this same instance.
     */
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$HUB_MODE$_0", WebSubModule.module, 6, true);

    private $anonType$HUB_MODE$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call during initialization gets the type as built so far
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since a thread that waited there may find the build
            // already done.
            if (!initialized) {
                initializing = true;
                Set<Object> set = new LinkedHashSet<>();
                set.add(HubModeParam.s);
                type.setReferredType(new BFiniteType("$anonType$HUB_MODE$_0", "HUB_MODE", set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$HUB_MODE$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, type);
        // Flags change only after the annotations are applied, so the lock-free path in get()
        // never sees a half-built type.
        initialized = true;
        initializing = false;
    }
}
