package ballerina.websub._2.identifiers.global_vars;

import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The typedesc of the CommonResponse record. It is null until module init assigns it.
 */
public class $td$CommonResponse {
    /**
     * Public and non-final; any holder of an earlier read keeps that old reference.
     */
    public static TypedescValue v;

    private $td$CommonResponse() {}
}
