package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.function_types.$Listener_Listener_executeAttach_name;
import ballerina.websub._2.lambdas.$3sub_listener;

import io.ballerina.runtime.internal.values.FPValue;

public class ListenerExecuteAttach {
    /**
     * Shared function value for its $3sub_listener lambda; its declared
     * type must match the lambda's parameters and return.
     */
    public static FPValue functionValue = new FPValue($3sub_listener::$Listener_Listener_executeAttach_name$lambda0$,
            $Listener_Listener_executeAttach_name.v,
            null,
            true);

    private ListenerExecuteAttach() {}
}
