// Stand-in for the runtime: the global lock under which type descriptors are built, and annotation loading.
package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

public class TypeInitializer {
    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    private TypeInitializer() {
    }

    /** Types built without an annotation loader carry no annotations, so there is nothing to load. */
    public static void loadTypeAnnotations() {
    }

    public static void loadTypeAnnotations(Runnable loader) {
        loader.run();
    }
}
