/*
 * Builds the runtime type for the read-only form of the CommonResponse record. It uses the same
 * lazy fill under the global type-initialization lock and the same read-only headers and body
 * field types as the read-only Acknowledgement type. The differences are that the rest-field type
 * is left null and the constructor receives 32L and true instead of 33L and false.
 */
package ballerina.websub._2.types.record_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.HeaderValueUnion;
import ballerina.websub._2.constants.union_types.StringOrReadonlyArrayType;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047websub_00582_0058CommonResponse___readonly_ {
    /**
     * Written by loadAnnotations and read without the lock at the top of get().
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * The name passed here is the intersection type name, and the same text is used for both name
     * arguments.
     */
    public static final BRecordType recordType = new BRecordType("(ballerina/websub:2:CommonResponse & readonly)", "(ballerina/websub:2:CommonResponse & readonly)", WebSubModule.module, 32L, true, 6);
    
    private _ballerina_0047websub_00582_0058CommonResponse___readonly_() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, recordType);
        initialized = true;
        initializing = false;
    }

    // Lazily fills in the record type under the global type-initialization lock.
    public static BRecordType get() {
        // After the first completed fill, every call returns here without touching the lock.
        if (initialized) {
            return recordType;
        }
        // Only the thread that holds the global lock takes this shortcut. Other threads wait at
        // lock() until the fill is done.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType instance__commonResponseReadonly = _ballerina_0047websub_00582_0058CommonResponse___readonly_.recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            instance__commonResponseReadonly.setFields(fields);
            // No rest-field type is set, so unlike the read-only Acknowledgement and
            // SubscriptionVerificationSuccess types, no intersection is built for extra entries.
            instance__commonResponseReadonly.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(_ballerina_0047websub_00582_0058CommonResponse___readonly_::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * The field set matches the read-only Acknowledgement type exactly. Only the record-level
     * settings in get() and the constructor differ.
     */
    private static void addFields(LinkedHashMap fields) {
        // Headers are stored as a read-only map whose values have the effective type
        // StringOrReadonlyArrayType, derived from HeaderValueUnion intersected with readonly.
        fields.put("headers", new BField(new BIntersectionType("", WebSubModule.module, new Type[]{new BMapType(HeaderValueUnion.get(), false), PredefinedTypes.TYPE_READONLY}, new BMapType(new BIntersectionType("", WebSubModule.module, new Type[]{HeaderValueUnion.get(), PredefinedTypes.TYPE_READONLY}, StringOrReadonlyArrayType.get(), 6, true), true), 6, true), "headers", 274877911073L));
        // Body is a string map intersected with readonly. Its effective form is a separate string
        // map built with the flag true.
        fields.put("body", new BField(new BIntersectionType("", WebSubModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_READONLY}, new BMapType(PredefinedTypes.TYPE_STRING, true), 6, true), "body", 274877911073L));
    }
}
