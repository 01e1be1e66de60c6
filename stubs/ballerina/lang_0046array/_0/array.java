/*
 * Stand-in for the lang.array library: length and reduce.
 */
package ballerina.lang_0046array._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;

public class array {

    private array() {
    }

    public static long length(Strand strand, ArrayValue arr) {
        return arr.size();
    }

    /** Folds the list from the initial value: acc = func(acc, member) for each member in order. */
    public static Object reduce(Strand strand, ArrayValue arr, FPValue func, Object initial) {
        Object acc = initial;
        for (long i = 0; i < arr.size(); i++) {
            acc = func.call(new Object[]{strand, acc, arr.get(i)});
        }
        return acc;
    }
}
