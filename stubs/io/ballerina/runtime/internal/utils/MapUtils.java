// Stand-in for the runtime: a checked store into a map or record value.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class MapUtils {

    private MapUtils() {
    }

    /** Stores the value when the map's type allows it under that key; otherwise raises an error. */
    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue map, BString key, Object value) {
        Type mapType = TypeChecker.getEffectiveType(map.getType());
        Type expected = null;
        if (mapType instanceof BMapType) {
            expected = ((BMapType) mapType).getConstrainedType();
        } else if (mapType instanceof BRecordType) {
            BRecordType recordType = (BRecordType) mapType;
            Field field = recordType.getFields().get(key.getValue());
            if (field != null && (field.getFlags() & BField.READONLY) != 0) {
                throw new ErrorValue(StringUtils.fromString("cannot update readonly field '" + key + "' of '"
                        + recordType + "'"));
            }
            expected = field != null ? field.getFieldType() : recordType.restFieldType;
            if (expected == null) {
                throw new ErrorValue(StringUtils.fromString("invalid field access: field '" + key
                        + "' not found in record type '" + recordType + "'"));
            }
        }
        if (expected != null && !TypeChecker.checkIsType(value, expected)) {
            throw new ErrorValue(StringUtils.fromString("inherent type violation: cannot store a value of type '"
                    + TypeChecker.getType(value) + "' under key '" + key + "' in '" + mapType + "'"));
        }
        map.put(key, value);
    }
}
