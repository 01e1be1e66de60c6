// Stand-in for the runtime: a list value (array or tuple); byte arrays keep their bytes.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;

import java.util.Arrays;

/**
 * This stub checks only frozenness and index range on a store. The runtime's list also refuses a
 * value outside its element type, but this stub stores any value. Its entry constructor accepts
 * only expression entries, so a spread entry fails with a ClassCastException, where the runtime
 * expands it.
 */
public class ArrayValueImpl implements ArrayValue {
    private final Type type;
    private Object[] values;
    private byte[] bytes;
    private int size;
    private boolean frozen;

    public ArrayValueImpl(Type type, BListInitialValueEntry[] entries) {
        this.type = type;
        if (isByteArray(type)) {
            this.bytes = new byte[entries.length];
        } else {
            this.values = new Object[entries.length];
        }
        for (BListInitialValueEntry entry : entries) {
            append(((ListInitialValueEntry.ExpressionEntry) entry).value);
        }
    }

    public ArrayValueImpl(Type type, Object[] values) {
        this.type = type;
        this.values = Arrays.copyOf(values, values.length, Object[].class);
        this.size = values.length;
    }

    public ArrayValueImpl(byte[] bytes) {
        this.type = new BArrayType(PredefinedTypes.TYPE_BYTE);
        this.bytes = bytes.clone();
        this.size = bytes.length;
    }

    public ArrayValueImpl(BString[] strings) {
        this(new BArrayType(PredefinedTypes.TYPE_STRING), strings);
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public Object get(long index) {
        checkIndex(index);
        return bytes != null ? Long.valueOf(Byte.toUnsignedLong(bytes[(int) index])) : values[(int) index];
    }

    @Override
    public Object getRefValue(long index) {
        return get(index);
    }

    @Override
    public BString getBString(long index) {
        return (BString) get(index);
    }

    @Override
    public long getInt(long index) {
        return TypeChecker.anyToInt(get(index));
    }

    @Override
    public byte[] getBytes() {
        if (bytes != null) {
            return Arrays.copyOf(bytes, size);
        }
        byte[] copy = new byte[size];
        for (int i = 0; i < size; i++) {
            copy[i] = (byte) TypeChecker.anyToInt(values[i]);
        }
        return copy;
    }

    @Override
    public Object[] getValues() {
        Object[] copy = new Object[size];
        for (int i = 0; i < size; i++) {
            copy[i] = get(i);
        }
        return copy;
    }

    @Override
    public void append(Object value) {
        add(size, value);
    }

    /** Stores the value at the index; the list grows to reach the index, new slots being nil. */
    @Override
    public void add(long index, Object value) {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("modification not allowed on readonly value"));
        }
        if (index < 0 || index > Integer.MAX_VALUE - 8) {
            throw new ErrorValue(StringUtils.fromString("list index out of range: index: " + index));
        }
        int position = (int) index;
        ensureCapacity(position + 1);
        if (bytes != null) {
            bytes[position] = (byte) TypeChecker.anyToInt(value);
        } else {
            values[position] = value;
        }
        size = Math.max(size, position + 1);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Type getElementType() {
        Type arrayType = TypeChecker.getEffectiveType(type);
        return arrayType instanceof BArrayType ? ((BArrayType) arrayType).getElementType() : PredefinedTypes.TYPE_ANY;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void freezeDirect() {
        frozen = true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrayValueImpl && Arrays.equals(getValues(), ((ArrayValueImpl) other).getValues());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getValues());
    }

    @Override
    public String toString() {
        return StringUtils.getStringValue(this);
    }

    private void checkIndex(long index) {
        if (index < 0 || index >= size) {
            throw new ErrorValue(StringUtils.fromString("list index out of range: index: " + index + ", size: " + size));
        }
    }

    private void ensureCapacity(int needed) {
        int capacity = bytes != null ? bytes.length : values.length;
        if (needed <= capacity) {
            return;
        }
        int newCapacity = Math.max(needed, capacity * 2);
        if (bytes != null) {
            bytes = Arrays.copyOf(bytes, newCapacity);
        } else {
            values = Arrays.copyOf(values, newCapacity);
        }
    }

    private static boolean isByteArray(Type type) {
        Type arrayType = TypeChecker.getEffectiveType(type);
        return arrayType instanceof BArrayType
                && TypeChecker.getEffectiveType(((BArrayType) arrayType).getElementType()) == PredefinedTypes.TYPE_BYTE;
    }
}
