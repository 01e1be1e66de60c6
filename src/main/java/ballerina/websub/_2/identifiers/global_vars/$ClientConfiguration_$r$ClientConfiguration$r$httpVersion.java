package ballerina.websub._2.identifiers.global_vars;

import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holder class for a single FPValue; its type comes from the function_types package, not from an
 * inline BFunctionType like the listener fields.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$httpVersion {
    /**
     * Function value binding its $2websub lambda to its declared type;
     * created once when this class is first initialised.
     */
    public static FPValue functionValue = new FPValue($2websub::$ClientConfiguration_$r$ClientConfiguration$r$httpVersion$lambda29$,
            ballerina.websub._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$httpVersion.v,
            null,
            true);

    private $ClientConfiguration_$r$ClientConfiguration$r$httpVersion() {}
}
