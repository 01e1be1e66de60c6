/*
 * Publishes one static function value whose body is $2websub's lambda15 adapter, which forwards to
 * $generated0's server method. Its declared function type takes no parameters and returns the type
 * that StringOptionalType.get() supplies.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.StringOptionalType;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ListenerConfiguration$r$server {

    public static FPValue functionValue = new FPValue($2websub::$r$ListenerConfiguration$r$server$lambda15$,
            new BFunctionType(WebSubModule.module, new Parameter[0],
                    null,
                    StringOptionalType.get(),
                    32L, "$r$ListenerConfiguration$r$server"),
            null, true);

    /**
     * Private, so the class serves only as a holder for the static field.
     */
    private $r$ListenerConfiguration$r$server() {

    }
}
