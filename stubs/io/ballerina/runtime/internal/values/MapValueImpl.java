// Stand-in for the runtime: a map or record value; keeps insertion order and knows its type.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private boolean frozen;

    public MapValueImpl() {
        this(PredefinedTypes.TYPE_MAP);
    }

    public MapValueImpl(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public BString getStringValue(Object key) {
        return (BString) get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        return TypeChecker.anyToInt(get(key));
    }

    @Override
    public V put(K key, V value) {
        checkWritable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> entries) {
        checkWritable();
        super.putAll(entries);
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    /**
     * Only sets the flag: the runtime's freezeDirect also freezes the members, and here remove and
     * clear still work after it.
     */
    @Override
    public void freezeDirect() {
        frozen = true;
    }

    private void checkWritable() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("modification not allowed on readonly value"));
        }
    }

    @Override
    public String toString() {
        return StringUtils.getStringValue(this);
    }
}
