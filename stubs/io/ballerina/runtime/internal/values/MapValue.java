// Stand-in for the runtime: a mapping value (map or record).
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMap;

public interface MapValue<K, V> extends BMap<K, V> {
}
