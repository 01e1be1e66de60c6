// Stand-in for the runtime: a mapping value (map or record).
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

import java.util.Map;

public interface BMap<K, V> extends Map<K, V>, BRefValue {
    BString getStringValue(Object key);

    long getUnboxedIntValue(BString key);

    Type getType();

    boolean isFrozen();

    void freezeDirect();
}
