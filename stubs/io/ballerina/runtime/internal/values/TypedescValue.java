// Stand-in for the runtime: a type descriptor value, which can build a value of its type.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BInitialValueEntry;

public interface TypedescValue {
    Object instantiate(BInitialValueEntry[] entries);
}
