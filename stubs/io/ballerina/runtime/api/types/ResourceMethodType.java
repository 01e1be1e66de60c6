// Stand-in for the runtime: a resource method of a service or client type.
package io.ballerina.runtime.api.types;

public interface ResourceMethodType {
    String getName();

    String getAccessor();
}
