package ballerina.websub._2;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * The module's init function. Its only step is setModule.
 */
public class init {

    /**
     * Calling this more than once has no effect, since setModule records nothing.
     */
    public static void init(Strand __strand) {
        setModule(__strand);
    }

    /**
     * The module is already held in $_init.$currentModule, which $moduleInit sets and from which
     * the environments handed to the natives are built, so there is nothing more to record.
     */
    public static void setModule(Strand __strand) {
    }
}
