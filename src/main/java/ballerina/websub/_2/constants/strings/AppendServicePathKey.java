/*
 * Holds the shared Ballerina string "appendServicePath" as a BMP string value, created once when
 * the class loads.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AppendServicePathKey {
    public static BString s = new BmpStringValue("appendServicePath");
    
    private AppendServicePathKey() {}
}
