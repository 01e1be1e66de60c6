// Stand-in for the runtime: a decimal value on BigDecimal.
package io.ballerina.runtime.internal.values;

import java.math.BigDecimal;

public class DecimalValue implements SimpleValue {
    private final BigDecimal value;

    public DecimalValue(String value) {
        this(new BigDecimal(value));
    }

    public DecimalValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal value() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecimalValue && value.compareTo(((DecimalValue) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
