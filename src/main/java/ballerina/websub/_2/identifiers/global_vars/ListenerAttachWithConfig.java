package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.function_types.$Listener_Listener_attachWithConfig_name;
import ballerina.websub._2.lambdas.$3sub_listener;

import io.ballerina.runtime.internal.values.FPValue;

public class ListenerAttachWithConfig {
    /**
     * Unlike most siblings, this wraps a $3sub_listener lambda rather than a $2websub one; the
     * value is created once and shared.
     */
    public static FPValue functionValue = new FPValue($3sub_listener::$Listener_Listener_attachWithConfig_name$lambda1$,
            $Listener_Listener_attachWithConfig_name.v,
            null,
            true);

    private ListenerAttachWithConfig() {}
}
