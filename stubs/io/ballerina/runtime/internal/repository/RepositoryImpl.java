// Stand-in for the runtime: the host's registry of which listener each service is attached to (nothing reads it here, so a no-op).
package io.ballerina.runtime.internal.repository;

import io.ballerina.runtime.api.values.BObject;

public class RepositoryImpl {

    private RepositoryImpl() {
    }

    public static void addServiceListener(BObject listener, BObject service, Object attachPoint) {
    }
}
