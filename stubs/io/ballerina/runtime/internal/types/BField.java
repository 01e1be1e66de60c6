// Stand-in for the runtime: a field of a record or object type, with its flags.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;

public class BField implements Field {
    /** Flag bits as the type descriptors use them. */
    public static final long FINAL = 4L;
    public static final long READONLY = 32L;
    public static final long OPTIONAL = 4096L;

    private final Type fieldType;
    private final String fieldName;
    private final long flags;

    public BField(Type fieldType, String fieldName, long flags) {
        this.fieldType = fieldType;
        this.fieldName = fieldName;
        this.flags = flags;
    }

    @Override
    public Type getFieldType() {
        return fieldType;
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public long getFlags() {
        return flags;
    }
}
