/*
 * Wraps $2websub lambda12 in a single shared function value whose inline return type is the union
 * from ListenerSecureSocketOptionalType.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.ListenerSecureSocketOptionalType;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ListenerConfiguration$r$secureSocket {
    /**
     * ListenerSecureSocketOptionalType.get() provides the return type when the class initialises;
     * there are no parameters, and the type's name string repeats this class's name exactly.
     */
    public static FPValue functionValue = new FPValue($2websub::$r$ListenerConfiguration$r$secureSocket$lambda12$,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, ListenerSecureSocketOptionalType.get(), 32L,
            "$r$ListenerConfiguration$r$secureSocket"),
            null,
            true);

    private $r$ListenerConfiguration$r$secureSocket() {}
}
