/*
 * Builds the runtime type for the read-only form of the SubscriptionVerificationSuccess record.
 * get() fills it lazily under the global type-initialization lock, adding read-only headers and
 * body fields and an anydata & readonly rest-field type. Its construction arguments, fields and
 * rest type match the read-only Acknowledgement type, but it keeps its own record type instance
 * and its own initialization flags. Annotation loading is the final step, and only that step marks
 * the type as initialized.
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

public class _ballerina_0047websub_00582_0058SubscriptionVerificationSuccess___readonly_ {
    /**
     * Set only after annotations are processed. A caller that sees true gets a type whose fields
     * and rest type are already attached.
     */
    private static volatile boolean initialized;
    /**
     * Lets a nested get() on the locking thread return the half-built type instead of repeating
     * the fill.
     */
    private static volatile boolean initializing;

    /**
     * Built with 33L and false, the same values used for the read-only Acknowledgement type.
     */
    public static final BRecordType recordType = new BRecordType("(ballerina/websub:2:SubscriptionVerificationSuccess & readonly)", "(ballerina/websub:2:SubscriptionVerificationSuccess & readonly)", WebSubModule.module, 33L, false, 6);
    
    private _ballerina_0047websub_00582_0058SubscriptionVerificationSuccess___readonly_() {
    }

    /**
     * Applies the module's annotation data to this type, then resets initializing so the
     * re-entrant shortcut in get() no longer applies.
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
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A second check inside the lock handles a thread that waited while another one
            // completed the fill.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType instance__subscriptionVerificationSuccessReadonly = _ballerina_0047websub_00582_0058SubscriptionVerificationSuccess___readonly_.recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            instance__subscriptionVerificationSuccessReadonly.setFields(fields);
            // The rest-field intersection is created fresh during the fill. Its effective type is
            // TYPE_READONLY_ANYDATA, so extra entries must be read-only anydata values.
            instance__subscriptionVerificationSuccessReadonly.restFieldType = new BIntersectionType("", WebSubModule.module, new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY}, PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true);
            TypeInitializer.loadTypeAnnotations(_ballerina_0047websub_00582_0058SubscriptionVerificationSuccess___readonly_::loadAnnotations);
        } finally {
            // Releasing the lock in finally covers both the early return above and any exception
            // thrown while the fields are built.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * The field names, flags and intersection structure are the same as in the other read-only
     * response types, so a change to the header or body type must be repeated in each of those
     * holders.
     */
    private static void addFields(LinkedHashMap fields) {
        // The value type of the header map is the intersection of HeaderValueUnion and readonly,
        // and the runtime resolves it to StringOrReadonlyArrayType.
        fields.put("headers", new BField(new BIntersectionType("", WebSubModule.module, new Type[]{new BMapType(HeaderValueUnion.get(), false), PredefinedTypes.TYPE_READONLY}, new BMapType(new BIntersectionType("", WebSubModule.module, new Type[]{HeaderValueUnion.get(), PredefinedTypes.TYPE_READONLY}, StringOrReadonlyArrayType.get(), 6, true), true), 6, true), "headers", 274877911073L));
        // Body values are plain strings. The read-only form comes from the outer intersection and
        // its effective map type.
        fields.put("body", new BField(new BIntersectionType("", WebSubModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_READONLY}, new BMapType(PredefinedTypes.TYPE_STRING, true), 6, true), "body", 274877911073L));
    }
}
