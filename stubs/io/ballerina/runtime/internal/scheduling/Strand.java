// Stand-in for the runtime: the strand (logical thread) that every generated function receives first.
package io.ballerina.runtime.internal.scheduling;

public class Strand {

    public Strand() {
    }
}
