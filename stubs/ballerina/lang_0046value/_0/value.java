/*
 * Stand-in for the lang.value library: cloneReadOnly and toString.
 */
package ballerina.lang_0046value._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

public class value {

    private value() {
    }

    /**
     * A frozen deep copy of maps and lists; a map that is already frozen, and any value that is not
     * a map or list, is returned as it is.
     */
    public static Object cloneReadOnly(Strand strand, Object v) {
        if (v instanceof MapValue) {
            MapValue<?, ?> map = (MapValue<?, ?>) v;
            if (map.isFrozen()) {
                return map;
            }
            MapValueImpl<Object, Object> copy = new MapValueImpl<>(map.getType());
            for (Map.Entry<?, ?> e : map.entrySet()) {
                copy.put(e.getKey(), cloneReadOnly(strand, e.getValue()));
            }
            copy.freezeDirect();
            return copy;
        }
        // A frozen list is copied again here; the library returns an already read-only value
        // itself.
        if (v instanceof ArrayValue) {
            ArrayValue arr = (ArrayValue) v;
            BListInitialValueEntry[] entries = new BListInitialValueEntry[(int) arr.size()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new ListInitialValueEntry.ExpressionEntry(cloneReadOnly(strand, arr.get(i)));
            }
            ArrayValueImpl copy = new ArrayValueImpl(arr.getType(), entries);
            copy.freezeDirect();
            return copy;
        }
        return v;
    }

    public static BString toString(Strand strand, Object v) {
        return StringUtils.fromString(StringUtils.getStringValue(v));
    }
}
