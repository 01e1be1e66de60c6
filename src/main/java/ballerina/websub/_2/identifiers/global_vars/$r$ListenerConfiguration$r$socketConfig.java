/*
 * Publishes one static function value that runs $2websub's lambda17 adapter to reach $generated0's
 * socketConfig method. Its function type has no parameters and returns the http module's
 * ServerSocketConfig type.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.http._2.constants.type_ref_types.ServerSocketConfig;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ListenerConfiguration$r$socketConfig {

    public static FPValue functionValue = new FPValue($2websub::$r$ListenerConfiguration$r$socketConfig$lambda17$,
        new BFunctionType(WebSubModule.module, new Parameter[0],
        null,
        ServerSocketConfig.get(), 32L, "$r$ListenerConfiguration$r$socketConfig"),
            null, true);

    /**
     * Private, so the class only holds the static field.
     */
    private $r$ListenerConfiguration$r$socketConfig() {

    }
}
