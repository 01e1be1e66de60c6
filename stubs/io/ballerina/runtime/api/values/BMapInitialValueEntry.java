// Stand-in for the runtime: one entry of a mapping constructor.
package io.ballerina.runtime.api.values;

public interface BMapInitialValueEntry extends BInitialValueEntry {
}
