/*
 * Publishes one static function value backed by $2websub's lambda9 adapter, which returns whatever
 * $generated0's timeBetweenStaleEviction method yields. The declared function type takes no
 * parameters and returns a decimal.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ListenerConfiguration$r$timeBetweenStaleEviction {

    /**
     * Built when the class is initialised, so every reader of this field gets the same FPValue
     * instance.
     */
    public static FPValue functionValue = new FPValue($2websub::$r$ListenerConfiguration$r$timeBetweenStaleEviction$lambda9$,
        new BFunctionType(WebSubModule.module, new Parameter[0],
                null,
                PredefinedTypes.TYPE_DECIMAL,
                32L, "$r$ListenerConfiguration$r$timeBetweenStaleEviction"),
                 null, true);

    private $r$ListenerConfiguration$r$timeBetweenStaleEviction() {

    }
}
