// Stand-in for the runtime: a type descriptor value; instantiate builds a record, map or list.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class TypedescValueImpl implements TypedescValue, BRefValue {
    private final Type describingType;

    public TypedescValueImpl(Type describingType) {
        this.describingType = describingType;
    }

    @Override
    public Object instantiate(BInitialValueEntry[] entries) {
        Type type = TypeChecker.getEffectiveType(describingType);
        if (type instanceof BRecordType) {
            return instantiateRecord((BRecordType) type, entries);
        }
        if (type instanceof BMapType) {
            MapValueImpl<Object, Object> map = new MapValueImpl<>(describingType);
            map.putAll(keyValues(entries));
            return map;
        }
        if (type instanceof BArrayType || type instanceof BTupleType) {
            return new ArrayValueImpl(describingType,
                    Arrays.copyOf(entries, entries.length, BListInitialValueEntry[].class));
        }
        throw new ErrorValue(StringUtils.fromString("cannot instantiate a value of type '" + describingType + "'"));
    }

    /**
     * Fields come in declared order: the given value, else the default the record type declares
     * (its function called with a fresh strand); undeclared entries follow as rest fields.
     */
    private MapValueImpl<Object, Object> instantiateRecord(BRecordType recordType, BInitialValueEntry[] entries) {
        Map<Object, Object> given = keyValues(entries);
        MapValueImpl<Object, Object> record = new MapValueImpl<>(describingType);
        for (Field field : recordType.getFields().values()) {
            BString key = StringUtils.fromString(field.getFieldName());
            FPValue defaultValue = recordType.getDefaultValues().get(field.getFieldName());
            if (given.containsKey(key)) {
                record.put(key, given.remove(key));
            } else if (defaultValue != null) {
                record.put(key, defaultValue.call(new Object[]{new Strand()}));
            }
        }
        record.putAll(given);
        return record;
    }

    /**
     * Casts each entry to a key-value entry, so a spread-field entry fails here, while the
     * runtime's mapping constructors also merge spread fields.
     */
    private static Map<Object, Object> keyValues(BInitialValueEntry[] entries) {
        Map<Object, Object> values = new LinkedHashMap<>();
        for (BInitialValueEntry entry : entries) {
            MappingInitialValueEntry.KeyValueEntry keyValue = (MappingInitialValueEntry.KeyValueEntry) entry;
            values.put(keyValue.key, keyValue.value);
        }
        return values;
    }

    @Override
    public String toString() {
        return "typedesc " + describingType;
    }
}
