// Stand-in for the runtime: a record type with its fields, field defaults and rest-field type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType {
    public boolean sealed;
    public Type restFieldType;
    private final long flags;
    private Map<String, Field> fields = new LinkedHashMap<>();
    private Map<String, FPValue> defaultValues = new LinkedHashMap<>();

    /**
     * This stub drops originalName and typeFlags, which the runtime's record type keeps.
     */
    public BRecordType(String name, String originalName, Module module, long flags, boolean sealed, int typeFlags) {
        super(name, module);
        this.flags = flags;
        this.sealed = sealed;
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    public Map<String, Field> getFields() {
        return fields;
    }

    public void setDefaultValues(Map<String, FPValue> defaultValues) {
        this.defaultValues = defaultValues;
    }

    public Map<String, FPValue> getDefaultValues() {
        return defaultValues;
    }

    @Override
    public boolean isReadOnly() {
        return (flags & BField.READONLY) != 0;
    }
}
