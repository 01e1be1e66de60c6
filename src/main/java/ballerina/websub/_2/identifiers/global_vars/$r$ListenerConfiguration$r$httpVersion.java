/*
 * Pairs $2websub lambda14 with an inline function type whose return is the union type from
 * HttpVersionType, giving one shared value.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.HttpVersionType;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ListenerConfiguration$r$httpVersion {
    /**
     * HttpVersionType.get() supplies the return type at class initialisation; the empty Parameter
     * array declares no parameters, and the name string copies this class's name.
     */
    public static FPValue functionValue = new FPValue($2websub::$r$ListenerConfiguration$r$httpVersion$lambda14$,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, HttpVersionType.get(), 32L,
            "$r$ListenerConfiguration$r$httpVersion"),
            null,
            true);

    private $r$ListenerConfiguration$r$httpVersion() {}
}
