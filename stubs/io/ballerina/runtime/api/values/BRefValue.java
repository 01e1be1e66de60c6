// Stand-in for the runtime: marks values that are held by reference (maps, lists, errors, objects, ...).
package io.ballerina.runtime.api.values;

public interface BRefValue {
}
