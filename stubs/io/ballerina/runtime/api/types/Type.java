// Stand-in for the runtime: the common view of every type descriptor.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.api.values.BString;

public interface Type {
    String getName();

    boolean isReadOnly();

    Object getAnnotation(BString key);
}
