// Stand-in for the runtime: the set of type ids (module and name) of an object or error type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BTypeIdSet {
    private final List<Object[]> ids = new ArrayList<>();

    public void add(Module module, String typeName, boolean isPrimary) {
        ids.add(new Object[]{module, typeName, isPrimary});
    }

    public boolean contains(Module module, String typeName) {
        for (Object[] id : ids) {
            if (Objects.equals(id[0], module) && Objects.equals(id[1], typeName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return ids.isEmpty();
    }

    /** True when every id of the other set is also in this one. */
    public boolean containsAll(BTypeIdSet other) {
        for (Object[] id : other.ids) {
            if (!contains((Module) id[0], (String) id[1])) {
                return false;
            }
        }
        return true;
    }
}
