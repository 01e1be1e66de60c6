// Stand-in for the runtime: the base of object values; keeps the object's type and guards field writes.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;

public abstract class AbstractObjectValue implements BObject {
    private final Type type;

    protected AbstractObjectValue(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    /** Refuses a write to a field that the object type marks final or readonly. */
    protected void checkFieldUpdate(String fieldName, Object value) {
        Type objectType = TypeChecker.getEffectiveType(type);
        if (!(objectType instanceof BObjectType)) {
            return;
        }
        Field field = ((BObjectType) objectType).getFields().get(fieldName);
        if (field != null && (field.getFlags() & (BField.FINAL | BField.READONLY)) != 0) {
            throw new ErrorValue(StringUtils.fromString("cannot update final or readonly field '" + fieldName
                    + "' of object type '" + objectType.getName() + "'"));
        }
    }

    @Override
    public String toString() {
        return StringUtils.getStringValue(this);
    }
}
