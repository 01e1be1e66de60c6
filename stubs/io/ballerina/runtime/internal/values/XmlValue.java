// Stand-in for the runtime: an xml value kept as its text.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

public class XmlValue implements BRefValue {
    private final String text;

    public XmlValue(String text) {
        this.text = text;
    }

    public String getTextValue() {
        return text;
    }

    /**
     * Always plain xml; runtime xml values report element, text or sequence types.
     */
    public Type getType() {
        return PredefinedTypes.TYPE_XML;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof XmlValue && text.equals(((XmlValue) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
