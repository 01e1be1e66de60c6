// Stand-in for the runtime: the environment handed to native functions (strand, module, function name).
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

public class BalEnvironment {
    private final Strand strand;
    private final Module currentModule;
    private final String functionName;
    private final Parameter[] parameters;

    public BalEnvironment(Strand strand, Module currentModule, String functionName, Parameter[] parameters) {
        this.strand = strand;
        this.currentModule = currentModule;
        this.functionName = functionName;
        this.parameters = parameters;
    }

    /**
     * Only getter here; the runtime also returns the module and function name.
     */
    public Strand getStrand() {
        return strand;
    }
}
