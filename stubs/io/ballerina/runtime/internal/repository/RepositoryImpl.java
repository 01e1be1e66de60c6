// Stand-in for the runtime: the host's registry of which listener each service is attached to.
package io.ballerina.runtime.internal.repository;

import io.ballerina.runtime.api.values.BObject;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class RepositoryImpl {
    private static final Map<BObject, Object[]> SERVICE_LISTENERS = Collections.synchronizedMap(new IdentityHashMap<>());

    private RepositoryImpl() {
    }

    public static void addServiceListener(BObject listener, BObject service, Object attachPoint) {
        SERVICE_LISTENERS.put(service, new Object[]{listener, attachPoint});
    }
}
