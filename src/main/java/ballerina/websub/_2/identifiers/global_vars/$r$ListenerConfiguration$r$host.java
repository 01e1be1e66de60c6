/*
 * Holds one function value for $2websub lambda11, with its function type constructed in place
 * instead of taken from a function_types constant.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ListenerConfiguration$r$host {
    /**
     * The type declares an empty Parameter array, so there are no parameters, and a string return,
     * and it is named with the same text as this class; both must match what the lambda does.
     */
    public static FPValue functionValue = new FPValue($2websub::$r$ListenerConfiguration$r$host$lambda11$,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32L,
            "$r$ListenerConfiguration$r$host"),
            null,
            true);

    private $r$ListenerConfiguration$r$host() {}
}
