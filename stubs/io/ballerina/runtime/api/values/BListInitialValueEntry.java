// Stand-in for the runtime: one entry of a list constructor.
package io.ballerina.runtime.api.values;

public interface BListInitialValueEntry extends BInitialValueEntry {
}
