/*
 * Stand-in for the time module's Utc functions on the system clock: utcNow, utcAddSeconds and
 * utcDiffSeconds. A Utc is the tuple [int seconds since the epoch, decimal fraction of a second].
 */
package ballerina.time._2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;

public class time_apis {

    /** The time module (ballerina/time/2), for the stand-in's types. */
    public static final Module MODULE = new Module("ballerina", "time", "2");

    private static final BTupleType UTC = new BTupleType(
            new Type[]{PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL}, true);

    private time_apis() {
    }

    /** Now, with the fraction cut to precision digits when precision is an int (nil keeps nanoseconds). */
    public static ArrayValue utcNow(Strand strand, Object precision) {
        Instant now = Instant.now();
        BigDecimal seconds = BigDecimal.valueOf(now.getEpochSecond()).add(BigDecimal.valueOf(now.getNano(), 9));
        if (precision != null) {
            seconds = seconds.setScale((int) TypeChecker.anyToInt(precision), RoundingMode.DOWN);
        }
        return utc(seconds);
    }

    public static ArrayValue utcAddSeconds(Strand strand, ArrayValue utc, DecimalValue seconds) {
        return utc(seconds(utc).add(seconds.value()));
    }

    /** utc1 - utc2 in seconds. */
    public static Object utcDiffSeconds(Strand strand, ArrayValue utc1, ArrayValue utc2) {
        return new DecimalValue(seconds(utc1).subtract(seconds(utc2)));
    }

    private static BigDecimal seconds(ArrayValue utc) {
        return BigDecimal.valueOf(utc.getInt(0)).add(((DecimalValue) utc.getRefValue(1)).value());
    }

    private static ArrayValue utc(BigDecimal seconds) {
        BigDecimal whole = seconds.setScale(0, RoundingMode.FLOOR);
        return new ArrayValueImpl(UTC, new BListInitialValueEntry[]{
                new ListInitialValueEntry.ExpressionEntry(whole.longValueExact()),
                new ListInitialValueEntry.ExpressionEntry(new DecimalValue(seconds.subtract(whole)))});
    }
}
