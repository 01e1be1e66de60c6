// Stand-in for the runtime: a string value, equal to any other string value with the same content.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

public class BmpStringValue implements BString, SimpleValue {
    private final String value;

    public BmpStringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public BString concat(BString other) {
        return new BmpStringValue(value + other.getValue());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BString && value.equals(((BString) other).getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
