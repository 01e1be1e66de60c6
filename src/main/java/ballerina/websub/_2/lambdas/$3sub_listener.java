/*
 * Adapts Object-array calls to three Listener methods in sub_listener. Each adapter casts args[0]
 * to a Strand and args[1] to a BObject. executeAttach and attachWithConfig also cast args[2] to a
 * MapValueImpl, while attach takes only the first two. The array must therefore hold at least that
 * many elements of the right types, or the cast or index throws before sub_listener runs.
 */
package ballerina.websub._2.lambdas;

import ballerina.websub._2.sub_listener;

public class $3sub_listener {

    private $3sub_listener() {
        
    }

    public static Object $Listener_Listener_executeAttach_name$lambda0$(Object[] args) {
        return sub_listener.$Listener_Listener_executeAttach_name((io.ballerina.runtime.internal.scheduling.Strand)
                args[0], (io.ballerina.runtime.api.values.BObject) args[1],
                (io.ballerina.runtime.internal.values.MapValueImpl) args[2]);
    }

    public static Object $Listener_Listener_attachWithConfig_name$lambda1$(Object[] args) {
        return sub_listener.$Listener_Listener_attachWithConfig_name((io.ballerina.runtime.internal.scheduling.Strand)
                args[0], (io.ballerina.runtime.api.values.BObject) args[1],
                (io.ballerina.runtime.internal.values.MapValueImpl) args[2]);
    }

    /**
     * Any elements after args[1] are ignored here.
     */
    public static Object $Listener_Listener_attach_name$lambda2$(Object[] args) {
        return sub_listener.$Listener_Listener_attach_name((io.ballerina.runtime.internal.scheduling.Strand) args[0],
                (io.ballerina.runtime.api.values.BObject) args[1]);
    }
}
