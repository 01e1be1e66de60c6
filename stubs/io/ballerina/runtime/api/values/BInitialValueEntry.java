// Stand-in for the runtime: one entry of a list or mapping constructor.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}
