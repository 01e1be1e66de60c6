// Stand-in for the runtime: the type of a function value.
package io.ballerina.runtime.api.types;

public interface FunctionType extends Type {
}
