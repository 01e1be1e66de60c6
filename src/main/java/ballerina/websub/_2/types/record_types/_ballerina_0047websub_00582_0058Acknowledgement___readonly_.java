/*
 * Builds the runtime type for the read-only form of the Acknowledgement record. The lazy,
 * lock-guarded get() attaches two fields, headers and body, each described as an intersection of a
 * mutable map type with readonly. It then sets a rest-field type that is also an intersection, of
 * anydata and readonly. Each intersection names its components and carries a separate effective
 * type, which is the read-only map or readonly-anydata type that values must actually satisfy.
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

/**
 * The class name encodes the intersection type name that is passed to the BRecordType constructor.
 */
public class _ballerina_0047websub_00582_0058Acknowledgement___readonly_ {
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Constructed with a flag value of 33L, where the plain records in this package use 1L.
     */
    public static final BRecordType recordType = new BRecordType("(ballerina/websub:2:Acknowledgement & readonly)", "(ballerina/websub:2:Acknowledgement & readonly)", WebSubModule.module, 33L, false, 6);
    
    private _ballerina_0047websub_00582_0058Acknowledgement___readonly_() {
    }

    /**
     * Runs after the fields and rest type are set, then ends initialization by flipping both
     * flags.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, recordType);
        initialized = true;
        initializing = false;
    }

    // Lazily fills in the record type under the global type-initialization lock.
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Returns the unfinished type to a nested caller on the locking thread, which avoids a
        // repeat fill.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType instance__acknowledgementReadonly = _ballerina_0047websub_00582_0058Acknowledgement___readonly_.recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            instance__acknowledgementReadonly.setFields(fields);
            // Extra entries must be both anydata and readonly. The effective type given for this
            // intersection is TYPE_READONLY_ANYDATA.
            instance__acknowledgementReadonly.restFieldType = new BIntersectionType("", WebSubModule.module, new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY}, PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true);
            TypeInitializer.loadTypeAnnotations(_ballerina_0047websub_00582_0058Acknowledgement___readonly_::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * Both fields carry flag 274877911073L. A fresh BIntersectionType is built for each field on
     * every fill.
     */
    private static void addFields(LinkedHashMap fields) {
        // The outer intersection pairs the mutable map of HeaderValueUnion with readonly. Its
        // effective type is a map built with its flag set to true, whose value type is itself the
        // intersection HeaderValueUnion & readonly, with StringOrReadonlyArrayType as the
        // effective type. HeaderValueUnion.get() is called twice, so that union must already be
        // filled or able to fill re-entrantly.
        fields.put("headers", new BField(new BIntersectionType("", WebSubModule.module, new Type[]{new BMapType(HeaderValueUnion.get(), false), PredefinedTypes.TYPE_READONLY}, new BMapType(new BIntersectionType("", WebSubModule.module, new Type[]{HeaderValueUnion.get(), PredefinedTypes.TYPE_READONLY}, StringOrReadonlyArrayType.get(), 6, true), true), 6, true), "headers", 274877911073L));
        // The effective type is a string map created with the flag true, while the first component
        // is the same map created with false.
        fields.put("body", new BField(new BIntersectionType("", WebSubModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_READONLY}, new BMapType(PredefinedTypes.TYPE_STRING, true), 6, true), "body", 274877911073L));
    }
}
