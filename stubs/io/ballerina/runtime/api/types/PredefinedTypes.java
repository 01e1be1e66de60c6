// Stand-in for the runtime: the built-in types.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BBasicType;
import io.ballerina.runtime.internal.types.BMapType;

public class PredefinedTypes {
    public static final Type TYPE_NULL = new BBasicType(BBasicType.NIL);
    public static final Type TYPE_BOOLEAN = new BBasicType(BBasicType.BOOLEAN);
    public static final Type TYPE_INT = new BBasicType(BBasicType.INT);
    public static final Type TYPE_BYTE = new BBasicType(BBasicType.BYTE);
    public static final Type TYPE_FLOAT = new BBasicType(BBasicType.FLOAT);
    public static final Type TYPE_DECIMAL = new BBasicType(BBasicType.DECIMAL);
    public static final Type TYPE_STRING = new BBasicType(BBasicType.STRING);
    public static final Type TYPE_ERROR = new BBasicType(BBasicType.ERROR);
    public static final Type TYPE_HANDLE = new BBasicType(BBasicType.HANDLE);
    public static final Type TYPE_ANY = new BBasicType(BBasicType.ANY);
    /**
     * Anydata, json, readonly and the xml kinds are named basic types here; the runtime gives each
     * its own type class, such as a union for anydata.
     */
    public static final Type TYPE_ANYDATA = new BBasicType(BBasicType.ANYDATA);
    public static final Type TYPE_JSON = new BBasicType(BBasicType.JSON);
    public static final Type TYPE_READONLY = new BBasicType(BBasicType.READONLY);
    public static final Type TYPE_READONLY_ANYDATA = new BBasicType(BBasicType.READONLY_ANYDATA);
    public static final Type TYPE_XML = new BBasicType(BBasicType.XML);
    public static final Type TYPE_ELEMENT = new BBasicType(BBasicType.XML_ELEMENT);
    public static final Type TYPE_COMMENT = new BBasicType(BBasicType.XML_COMMENT);
    public static final Type TYPE_PROCESSING_INSTRUCTION = new BBasicType(BBasicType.XML_PI);
    public static final Type TYPE_TEXT = new BBasicType(BBasicType.XML_TEXT);
    public static final Type TYPE_MAP = new BMapType(TYPE_ANY, false);

    private PredefinedTypes() {
    }
}
