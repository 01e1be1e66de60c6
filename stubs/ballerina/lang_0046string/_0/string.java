/*
 * Stand-in for the lang.string library: trim, concat and fromBytes.
 */
package ballerina.lang_0046string._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public class string {

    private string() {
    }

    public static BString trim(Strand strand, BString str) {
        return StringUtils.fromString(str.getValue().trim());
    }

    /** Joins the strings of the rest-parameter list. */
    public static BString concat(Strand strand, ArrayValue strs) {
        StringBuilder sb = new StringBuilder();
        for (long i = 0; i < strs.size(); i++) {
            sb.append(strs.getBString(i).getValue());
        }
        return StringUtils.fromString(sb.toString());
    }

    /** Decodes UTF-8 bytes; bytes that do not decode give an error value. */
    public static Object fromBytes(Strand strand, ArrayValue bytes) {
        try {
            return StringUtils.fromString(StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes.getBytes())).toString());
        } catch (CharacterCodingException e) {
            return new ErrorValue(StringUtils.fromString("the bytes are not valid UTF-8: " + e.getMessage()));
        }
    }
}
