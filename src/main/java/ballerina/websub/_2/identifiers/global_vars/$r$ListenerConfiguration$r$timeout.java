/*
 * Publishes one static function value whose declared type takes no parameters and returns a
 * decimal. The value is computed by $generated0's timeout method through a $2websub adapter.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Its function type matches the timeBetweenStaleEviction holder's in every argument except the
 * function name; the two holders also differ in the adapter they wrap.
 */
public class $r$ListenerConfiguration$r$timeout {

    /**
     * Wired to lambda7 in $2websub.
     */
    public static FPValue functionValue = new FPValue($2websub::$r$ListenerConfiguration$r$timeout$lambda7$,
            new BFunctionType(WebSubModule.module, new Parameter[0],
                    null,
                    PredefinedTypes.TYPE_DECIMAL,
                    32L, "$r$ListenerConfiguration$r$timeout"),
                    null, true);

    private $r$ListenerConfiguration$r$timeout() {

    }
}
