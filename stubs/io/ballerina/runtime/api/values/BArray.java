// Stand-in for the runtime: a list value (array or tuple).
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public interface BArray extends BRefValue {
    long size();

    Object get(long index);

    Object getRefValue(long index);

    BString getBString(long index);

    long getInt(long index);

    byte[] getBytes();

    Object[] getValues();

    void append(Object value);

    void add(long index, Object value);

    Type getType();

    Type getElementType();
}
