/*
 * Wraps $2websub lambda10 in one shared function value whose type is built inline here rather than
 * read from a function_types constant.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ListenerConfiguration$r$gracefulStopTimeout {
    /**
     * The inline BFunctionType belongs to WebSubModule.module, takes no parameters because its
     * Parameter array is empty, returns decimal, and carries a name string equal to this class's
     * name.
     */
    public static FPValue functionValue = new FPValue($2websub::$r$ListenerConfiguration$r$gracefulStopTimeout$lambda10$,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L,
            "$r$ListenerConfiguration$r$gracefulStopTimeout"),
            null,
            true);

    private $r$ListenerConfiguration$r$gracefulStopTimeout() {}
}
