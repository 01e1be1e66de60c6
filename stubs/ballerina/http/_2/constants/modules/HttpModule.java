/*
 * Stand-in for the HTTP module's module descriptor (ballerina/http/2), shared by the HTTP stand-in's
 * types, and the open record type that stands in for each HTTP configuration record.
 */
package ballerina.http._2.constants.modules;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

public class HttpModule {

    public static final Module module = new Module("ballerina", "http", "2");

    private HttpModule() {
    }

    /** An open record with no declared fields: the stand-in keeps only the record's name. */
    public static BRecordType openRecord(String name, boolean readonly) {
        BRecordType type = new BRecordType(name, name, module, readonly ? BField.READONLY : 0L, false, 6);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        return type;
    }
}
