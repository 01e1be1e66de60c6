// Stand-in for the runtime: string helpers.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;

import java.util.Map;

public class StringUtils {

    private StringUtils() {
    }

    public static BString fromString(String value) {
        // Always a BmpStringValue here; the runtime builds a different string value when the text
        // holds surrogate pairs.
        return value == null ? null : new BmpStringValue(value);
    }

    /**
     * The display form of a value: strings as they are, nil as "", maps and lists with their
     * members in expression form.
     */
    public static String getStringValue(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof BString) {
            return ((BString) value).getValue();
        }
        return expressionForm(value);
    }

    private static String expressionForm(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof BString) {
            return quote(((BString) value).getValue());
        }
        if (value instanceof Map) {
            StringBuilder text = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (text.length() > 1) {
                    text.append(',');
                }
                text.append(quote(String.valueOf(entry.getKey()))).append(':').append(expressionForm(entry.getValue()));
            }
            return text.append('}').toString();
        }
        if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            StringBuilder text = new StringBuilder("[");
            for (long i = 0; i < array.size(); i++) {
                if (i > 0) {
                    text.append(',');
                }
                text.append(expressionForm(array.get(i)));
            }
            return text.append(']').toString();
        }
        if (value instanceof BError) {
            // Only the message is shown here; Ballerina's toString of an error also lists its
            // detail fields.
            return "error(" + quote(((BError) value).getErrorMessage().getValue()) + ")";
        }
        if (value instanceof BObject) {
            return "object " + ((BObject) value).getType().getName();
        }
        return value.toString();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
