// Stand-in for the runtime: an entry of a list constructor.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BListInitialValueEntry;

public abstract class ListInitialValueEntry implements BListInitialValueEntry {

    /** One member expression of the list. */
    public static class ExpressionEntry extends ListInitialValueEntry {
        public final Object value;

        public ExpressionEntry(Object value) {
            this.value = value;
        }
    }
}
