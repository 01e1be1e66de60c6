// Stand-in for the runtime: marks simple values held by content (strings, decimals).
package io.ballerina.runtime.internal.values;

public interface SimpleValue {
}
