/*
 * Stand-in for the lang.runtime library: sleep.
 */
package ballerina.lang_0046runtime._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;

public class runtime {

    private runtime() {
    }

    /** Blocks the calling thread for the given number of seconds. */
    public static void sleep(Strand strand, DecimalValue seconds) {
        long millis = seconds.value().movePointRight(3).longValue();
        try {
            Thread.sleep(Math.max(0L, millis));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
