// Stand-in for the runtime: ordering comparison of numeric values.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.math.BigDecimal;

/**
 * Only numeric operands are compared here; the runtime also orders strings and other ordered
 * types, which this stub rejects.
 */
public class ValueComparisonUtils {

    private ValueComparisonUtils() {
    }

    public static boolean compareValueGreaterThan(Object left, Object right) {
        if (!(left instanceof Number || left instanceof DecimalValue)
                || !(right instanceof Number || right instanceof DecimalValue)) {
            throw new ErrorValue(StringUtils.fromString("unsupported comparison between '" + TypeChecker.getType(left)
                    + "' and '" + TypeChecker.getType(right) + "'"));
        }
        if (isNaN(left) || isNaN(right)) {
            return false;
        }
        BigDecimal a = TypeChecker.anyToDecimal(left).value();
        BigDecimal b = TypeChecker.anyToDecimal(right).value();
        return a.compareTo(b) > 0;
    }

    private static boolean isNaN(Object value) {
        return value instanceof Double && ((Double) value).isNaN();
    }
}
