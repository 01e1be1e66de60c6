/*
 * Stand-in for the lang.map library: entries and iterator.
 */
package ballerina.lang_0046map._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class map {

    private static final BObjectType ITERATOR_TYPE = new BObjectType("MapIterator",
            new Module("ballerina", "lang.map", "0"), 0L);

    private map() {
    }

    /** A map from each key to its [key, value] tuple. */
    public static Object entries(Strand strand, MapValueImpl<?, ?> m) {
        Type valueType = m.getType() instanceof BMapType ? ((BMapType) m.getType()).getConstrainedType()
                : PredefinedTypes.TYPE_ANY;
        BTupleType entryType = new BTupleType(new Type[]{PredefinedTypes.TYPE_STRING, valueType}, false);
        MapValueImpl<Object, Object> result = new MapValueImpl<>(new BMapType(entryType, false));
        for (Map.Entry<?, ?> e : m.entrySet()) {
            result.put(e.getKey(), new ArrayValueImpl(entryType, new BListInitialValueEntry[]{
                    new ListInitialValueEntry.ExpressionEntry(e.getKey()),
                    new ListInitialValueEntry.ExpressionEntry(e.getValue())}));
        }
        return result;
    }

    /** An iterator over the map's values as they are now. */
    public static BObject iterator(Strand strand, MapValueImpl<?, ?> m) {
        return new MapIterator(new ArrayList<Object>(m.values()).iterator());
    }

    /** call(strand, "next") gives a record whose "value" is the next member, or nil at the end. */
    private static final class MapIterator extends AbstractObjectValue {
        private final Iterator<Object> members;

        MapIterator(Iterator<Object> members) {
            super(ITERATOR_TYPE);
            this.members = members;
        }

        @Override
        public Object call(Strand strand, String name, Object... args) {
            if (!name.equals("next")) {
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
            }
            if (!members.hasNext()) {
                return null;
            }
            MapValueImpl<Object, Object> next = new MapValueImpl<>();
            next.put(StringUtils.fromString("value"), members.next());
            return next;
        }

        @Override
        public Object get(BString field) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + field.getValue()));
        }

        @Override
        public void set(BString field, Object value) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + field.getValue()));
        }
    }
}
