/*
 * Stand-in for the log module's natives: printWarn writes one line to stderr.
 */
package ballerina.log._2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Map;

public class natives {

    /** The log module (ballerina/log/2), for the stand-in's types. */
    public static final Module MODULE = new Module("ballerina", "log", "2");

    private natives() {
    }

    /** level=WARN message="..." [error="..."] [key=value ...], on one line. */
    public static void printWarn(Strand strand, BString msg, Object error, Object stackTrace, MapValue<?, ?> keyValues) {
        // Unlike the log module, this prints no time or module field and ignores stackTrace.
        StringBuilder line = new StringBuilder("level=WARN message=\"").append(msg.getValue()).append('"');
        if (error instanceof BError) {
            line.append(" error=\"").append(((BError) error).getErrorMessage().getValue()).append('"');
        }
        if (keyValues != null) {
            for (Map.Entry<?, ?> e : keyValues.entrySet()) {
                line.append(' ').append(e.getKey()).append('=').append(StringUtils.getStringValue(e.getValue()));
            }
        }
        System.err.println(line);
    }
}
