// Stand-in for the runtime: a built-in type known by its name alone (int, string, anydata, ...).
package io.ballerina.runtime.internal.types;

public class BBasicType extends BType {
    public static final String NIL = "()";
    public static final String BOOLEAN = "boolean";
    public static final String INT = "int";
    public static final String BYTE = "byte";
    public static final String FLOAT = "float";
    public static final String DECIMAL = "decimal";
    public static final String STRING = "string";
    public static final String ERROR = "error";
    public static final String HANDLE = "handle";
    public static final String ANY = "any";
    public static final String ANYDATA = "anydata";
    public static final String JSON = "json";
    public static final String READONLY = "readonly";
    public static final String READONLY_ANYDATA = "anydata & readonly";
    public static final String XML = "xml";
    public static final String XML_ELEMENT = "xml:Element";
    public static final String XML_COMMENT = "xml:Comment";
    public static final String XML_PI = "xml:ProcessingInstruction";
    public static final String XML_TEXT = "xml:Text";

    public BBasicType(String name) {
        super(name, null);
    }

    @Override
    public boolean isReadOnly() {
        return !name.equals(ANY) && !name.equals(ANYDATA) && !name.equals(JSON) && !name.startsWith(XML);
    }
}
