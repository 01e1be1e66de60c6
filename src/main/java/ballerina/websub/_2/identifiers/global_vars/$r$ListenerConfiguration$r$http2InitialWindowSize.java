/*
 * Keeps one function value for $2websub lambda16, with a function type assembled here instead of
 * taken from a function_types constant.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ListenerConfiguration$r$http2InitialWindowSize {
    /**
     * The inline type declares no parameters and an int return under WebSubModule.module; its name
     * string must stay equal to this class name if either one is renamed.
     */
    public static FPValue functionValue = new FPValue($2websub::$r$ListenerConfiguration$r$http2InitialWindowSize$lambda16$,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L,
            "$r$ListenerConfiguration$r$http2InitialWindowSize"),
            null,
            true);

    private $r$ListenerConfiguration$r$http2InitialWindowSize() {}
}
