// Stand-in for the runtime: type tests, casts and conversions decided by the type model.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BBasicType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.XmlValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

public class TypeChecker {
    private static final Type TYPE_TYPEDESC = new BBasicType("typedesc");

    private TypeChecker() {
    }

    /** Returns the value when it belongs to the type (numbers are converted to a numeric target); else raises an error. */
    public static Object checkCast(Object value, Type targetType) {
        if (checkIsType(value, targetType)) {
            return value;
        }
        Type target = getEffectiveType(targetType);
        if (isNumber(value) && target instanceof BBasicType) {
            switch (target.getName()) {
                case BBasicType.INT:
                    return anyToInt(value);
                case BBasicType.DECIMAL:
                    return anyToDecimal(value);
                case BBasicType.FLOAT:
                    return toBigDecimal(value).doubleValue();
                default:
                    break;
            }
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getType(value)
                + "' cannot be cast to '" + targetType + "'"));
    }

    /**
     * Lists, maps and records are matched here by the members they hold now; the runtime matches a
     * mutable value by its own type, so a map<anydata> holding only ints passes as a map<int> here
     * but not there.
     */
    public static boolean checkIsType(Object value, Type targetType) {
        Type target = getEffectiveType(targetType);
        if (target == null) {
            return false;
        }
        if (target instanceof BBasicType) {
            return isBasicType(value, target.getName());
        }
        if (target instanceof BFiniteType) {
            for (Object member : ((BFiniteType) target).getValueSpace()) {
                if (isEqual(member, value)) {
                    return true;
                }
            }
            return false;
        }
        if (target instanceof BUnionType) {
            for (Type member : ((BUnionType) target).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (target instanceof BXmlType) {
            return value instanceof XmlValue;
        }
        if (target instanceof BArrayType) {
            return value instanceof BArray && allMatch((BArray) value, ((BArrayType) target).getElementType());
        }
        if (target instanceof BTupleType) {
            return value instanceof BArray && isTuple((BArray) value, ((BTupleType) target).getTupleTypes());
        }
        if (target instanceof BMapType) {
            return value instanceof BMap && isMapOf((BMap<?, ?>) value, ((BMapType) target).getConstrainedType());
        }
        if (target instanceof BRecordType) {
            return value instanceof BMap && isRecord((BMap<?, ?>) value, (BRecordType) target);
        }
        if (target instanceof BObjectType) {
            return value instanceof BObject && isObject(getEffectiveType(((BObject) value).getType()), (BObjectType) target);
        }
        if (target instanceof BErrorType) {
            return value instanceof BError && isError((BError) value, (BErrorType) target);
        }
        // Any function value passes here whatever its signature; the runtime compares the
        // parameter and return types.
        if (target instanceof BFunctionType) {
            return value instanceof FPValue;
        }
        return false;
    }

    /** The type a value belongs to as built: its own descriptor for structured values. */
    public static Type getType(Object value) {
        if (value == null) {
            return PredefinedTypes.TYPE_NULL;
        }
        if (value instanceof Boolean) {
            return PredefinedTypes.TYPE_BOOLEAN;
        }
        if (isInt(value)) {
            return PredefinedTypes.TYPE_INT;
        }
        if (value instanceof Double || value instanceof Float) {
            return PredefinedTypes.TYPE_FLOAT;
        }
        if (value instanceof DecimalValue) {
            return PredefinedTypes.TYPE_DECIMAL;
        }
        if (value instanceof BString) {
            return PredefinedTypes.TYPE_STRING;
        }
        if (value instanceof BError) {
            return ((BError) value).getType();
        }
        if (value instanceof BMap) {
            return ((BMap<?, ?>) value).getType();
        }
        if (value instanceof BArray) {
            return ((BArray) value).getType();
        }
        if (value instanceof BObject) {
            return ((BObject) value).getType();
        }
        if (value instanceof XmlValue) {
            return ((XmlValue) value).getType();
        }
        if (value instanceof FPValue) {
            return ((FPValue) value).getType();
        }
        if (value instanceof TypedescValue) {
            return TYPE_TYPEDESC;
        }
        return PredefinedTypes.TYPE_HANDLE;
    }

    /** Follows type references and intersections to the type that decides membership. */
    public static Type getEffectiveType(Type type) {
        while (true) {
            if (type instanceof BTypeReferenceType) {
                type = ((BTypeReferenceType) type).getReferredType();
            } else if (type instanceof BIntersectionType) {
                type = ((BIntersectionType) type).getEffectiveType();
            } else {
                return type;
            }
        }
    }

    public static long anyToInt(Object value) {
        if (isInt(value)) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        if (value instanceof Double || value instanceof Float || value instanceof DecimalValue) {
            try {
                return toBigDecimal(value).setScale(0, RoundingMode.HALF_EVEN).longValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                throw new ErrorValue(StringUtils.fromString("'" + getType(value) + "' value '" + value
                        + "' cannot be converted to 'int'"));
            }
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getType(value)
                + "' cannot be converted to 'int'"));
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value instanceof DecimalValue) {
            return (DecimalValue) value;
        }
        if (isNumber(value)) {
            try {
                return new DecimalValue(toBigDecimal(value));
            } catch (NumberFormatException e) {
                throw new ErrorValue(StringUtils.fromString("'" + getType(value) + "' value '" + value
                        + "' cannot be converted to 'decimal'"));
            }
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getType(value)
                + "' cannot be converted to 'decimal'"));
    }

    /** Equality by value: numbers by number, strings by content, maps and lists member by member. */
    public static boolean isEqual(Object left, Object right) {
        if (left == right) {
            return true;
        }
        if (left == null || right == null) {
            return false;
        }
        if (isInt(left) && isInt(right)) {
            return ((Number) left).longValue() == ((Number) right).longValue();
        }
        if (left instanceof BMap && right instanceof BMap) {
            BMap<?, ?> a = (BMap<?, ?>) left;
            BMap<?, ?> b = (BMap<?, ?>) right;
            if (a.size() != b.size()) {
                return false;
            }
            for (Map.Entry<?, ?> entry : a.entrySet()) {
                if (!b.containsKey(entry.getKey()) || !isEqual(entry.getValue(), b.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        if (left instanceof BArray && right instanceof BArray) {
            BArray a = (BArray) left;
            BArray b = (BArray) right;
            if (a.size() != b.size()) {
                return false;
            }
            for (long i = 0; i < a.size(); i++) {
                if (!isEqual(a.get(i), b.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return left.equals(right);
    }

    private static boolean isBasicType(Object value, String name) {
        switch (name) {
            case BBasicType.NIL:
                return value == null;
            case BBasicType.BOOLEAN:
                return value instanceof Boolean;
            case BBasicType.INT:
                return isInt(value);
            case BBasicType.BYTE:
                return isInt(value) && ((Number) value).longValue() >= 0 && ((Number) value).longValue() <= 255;
            case BBasicType.FLOAT:
                return value instanceof Double || value instanceof Float;
            case BBasicType.DECIMAL:
                return value instanceof DecimalValue;
            case BBasicType.STRING:
                return value instanceof BString;
            case BBasicType.ERROR:
                return value instanceof BError;
            case BBasicType.HANDLE:
                return value instanceof HandleValue;
            case BBasicType.ANY:
                return !(value instanceof BError);
            case BBasicType.ANYDATA:
                return isAnydata(value);
            case BBasicType.JSON:
                return isJson(value);
            case BBasicType.READONLY:
                return isReadOnlyValue(value);
            case BBasicType.READONLY_ANYDATA:
                return isAnydata(value) && isReadOnlyValue(value);
            case BBasicType.XML:
            // Each xml subtype accepts any xml value here, while the runtime also checks the item
            // kind, so a text item is no xml:Element there.
            case BBasicType.XML_ELEMENT:
            case BBasicType.XML_COMMENT:
            case BBasicType.XML_PI:
            case BBasicType.XML_TEXT:
                return value instanceof XmlValue;
            case "typedesc":
                return value instanceof TypedescValue;
            default:
                return false;
        }
    }

    private static boolean isAnydata(Object value) {
        if (value == null || value instanceof Boolean || isNumber(value) || value instanceof BString
                || value instanceof XmlValue) {
            return true;
        }
        if (value instanceof BMap) {
            return ((BMap<?, ?>) value).values().stream().allMatch(TypeChecker::isAnydata);
        }
        if (value instanceof BArray) {
            return allMatch((BArray) value, PredefinedTypes.TYPE_ANYDATA);
        }
        return false;
    }

    private static boolean isJson(Object value) {
        if (value == null || value instanceof Boolean || isNumber(value) || value instanceof BString) {
            return true;
        }
        if (value instanceof BMap) {
            return ((BMap<?, ?>) value).values().stream().allMatch(TypeChecker::isJson);
        }
        if (value instanceof BArray) {
            return allMatch((BArray) value, PredefinedTypes.TYPE_JSON);
        }
        return false;
    }

    /** Simple values, errors, functions, handles and xml are immutable; maps and lists once frozen. */
    private static boolean isReadOnlyValue(Object value) {
        if (value instanceof BMap) {
            return ((BMap<?, ?>) value).isFrozen();
        }
        if (value instanceof ArrayValueImpl) {
            return ((ArrayValueImpl) value).isFrozen();
        }
        if (value instanceof BObject) {
            return ((BObject) value).getType().isReadOnly();
        }
        // Xml values land here and count as read-only; in the runtime an xml value is read-only
        // only once frozen.
        return true;
    }

    private static boolean isTuple(BArray list, List<Type> memberTypes) {
        if (list.size() != memberTypes.size()) {
            return false;
        }
        for (int i = 0; i < memberTypes.size(); i++) {
            if (!checkIsType(list.get(i), memberTypes.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean allMatch(BArray list, Type elementType) {
        for (long i = 0; i < list.size(); i++) {
            if (!checkIsType(list.get(i), elementType)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isMapOf(BMap<?, ?> map, Type constraint) {
        for (Object member : map.values()) {
            if (!checkIsType(member, constraint)) {
                return false;
            }
        }
        return true;
    }

    /** Declared fields must hold values of their types (optional ones may be absent); others need a rest type. */
    private static boolean isRecord(BMap<?, ?> map, BRecordType recordType) {
        if (getEffectiveType(map.getType()) == recordType) {
            return true;
        }
        Map<String, Field> fields = recordType.getFields();
        for (Field field : fields.values()) {
            BString key = StringUtils.fromString(field.getFieldName());
            if (!map.containsKey(key)) {
                if ((field.getFlags() & BField.OPTIONAL) == 0) {
                    return false;
                }
            } else if (!checkIsType(map.get(key), field.getFieldType())) {
                return false;
            }
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (fields.containsKey(String.valueOf(entry.getKey()))) {
                continue;
            }
            if (recordType.restFieldType == null || !checkIsType(entry.getValue(), recordType.restFieldType)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same type, or a target with type ids all carried by the value's type; a target without ids
     * needs the value's type to have every field and method it names.
     */
    private static boolean isObject(Type valueType, BObjectType target) {
        if (valueType == target) {
            return true;
        }
        if (!(valueType instanceof BObjectType)) {
            return false;
        }
        BObjectType objectType = (BObjectType) valueType;
        if (!target.getTypeIdSet().isEmpty()) {
            return objectType.getTypeIdSet().containsAll(target.getTypeIdSet());
        }
        // Fields and methods are compared by name alone here; the runtime also matches field types
        // and method signatures.
        if (!objectType.getFields().keySet().containsAll(target.getFields().keySet())) {
            return false;
        }
        for (BMethodType method : target.getMethods()) {
            if (method != null && !hasMethod(objectType, method.getName())) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasMethod(BObjectType objectType, String name) {
        for (BMethodType method : objectType.getMethods()) {
            if (method != null && method.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** Same type, or the value's error type carries all the target's type ids; a target without ids checks the detail. */
    private static boolean isError(BError error, BErrorType target) {
        Type errorType = getEffectiveType(error.getType());
        if (errorType == target) {
            return true;
        }
        if (!target.getTypeIdSet().isEmpty()) {
            return errorType instanceof BErrorType && ((BErrorType) errorType).getTypeIdSet().containsAll(target.getTypeIdSet());
        }
        return target.getDetailType() == null || checkIsType(error.getDetails(), target.getDetailType());
    }

    private static boolean isInt(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }

    private static boolean isNumber(Object value) {
        return value instanceof Number || value instanceof DecimalValue;
    }

    private static BigDecimal toBigDecimal(Object value) {
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value();
        }
        if (isInt(value)) {
            return BigDecimal.valueOf(((Number) value).longValue());
        }
        return BigDecimal.valueOf(((Number) value).doubleValue());
    }
}
