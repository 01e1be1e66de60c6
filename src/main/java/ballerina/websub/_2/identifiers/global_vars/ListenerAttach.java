package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.function_types.$Listener_Listener_attach_name;
import ballerina.websub._2.lambdas.$3sub_listener;

import io.ballerina.runtime.internal.values.FPValue;

public class ListenerAttach {
    /**
     * Function value for its $3sub_listener lambda, typed by
     * its function type constant; one shared instance per class load.
     */
    public static FPValue functionValue = new FPValue($3sub_listener::$Listener_Listener_attach_name$lambda2$,
            $Listener_Listener_attach_name.v,
            null,
            true);

    private ListenerAttach() {}
}
