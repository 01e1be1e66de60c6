// Stand-in for the runtime: a list value (array or tuple).
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BArray;

public interface ArrayValue extends BArray {
}
