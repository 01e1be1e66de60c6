package ballerina.websub._2.lambdas;

import ballerina.websub._2.utils;

/**
 * Adapter for utils.updateResponseBody_reason.
 */
public class $4utils {

    private $4utils() {
        
    }

    /**
     * args[0] and args[1] are cast. args[2] and args[3] are passed as plain Object, so their types
     * are checked, if at all, inside utils.
     */
    public static Object $updateResponseBody_reason$lambda0$(Object[] args) {
        return utils.$updateResponseBody_reason((io.ballerina.runtime.internal.scheduling.Strand) args[0],
                (io.ballerina.runtime.api.values.BObject) args[1], args[2], args[3]);
    }
}
