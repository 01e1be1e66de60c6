package ballerina.websub._2.lambdas.$1values;

import ballerina.websub._2.sub_listener;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Adapter for the lambda that values/$Listener passes to array reduce. It unpacks the Object[]
 * arguments by position: the strand, the accumulated boolean, then the HttpService.
 */
public class $Listener {

    private $Listener() {
    }

    public static Object $lambda$_0$lambda0$(Object[] args) {
        // The order is strand, accumulator, service. If args[1] is not a boxed Boolean, the cast
        // throws.
        return sub_listener.$lambda$_0((Strand) args[0], (Boolean) args[1], (BObject) args[2]);
    }
}
