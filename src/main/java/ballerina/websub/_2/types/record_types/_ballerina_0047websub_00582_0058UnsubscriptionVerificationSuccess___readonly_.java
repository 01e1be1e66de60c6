/*
 * Holds the runtime record type for the read-only intersection of
 * UnsubscriptionVerificationSuccess and fills in its shape lazily. A static initializer creates
 * the bare record type. get() is the entry point: under the global type-initializing lock it adds
 * the headers and body fields and a read-only anydata rest type, then hands loadAnnotations to the
 * type initializer. The two volatile flags are shared by get() and loadAnnotations and record
 * whether the shape is finished or still being built.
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

public class _ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_ {
    /**
     * Set to true only inside loadAnnotations, so get() keeps trying to take the lock until that
     * annotation step has run.
     */
    private static volatile boolean initialized = false;

    /**
     * True from the moment get() starts building the fields until loadAnnotations clears it.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType type;

    static {
        // Created with no fields and no rest type; both appear only after get() has run its build
        // step.
        type = new BRecordType("(ballerina/websub:2:UnsubscriptionVerificationSuccess & readonly)",
                "(ballerina/websub:2:UnsubscriptionVerificationSuccess & readonly)",
                WebSubModule.module, 33L, false, 6
        );
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (!initialized) {
            // A thread that calls get() again while it is building this same type skips the build
            // and receives the partly filled type, so a nested call on the same thread does not
            // start the build a second time.
            if (!(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    // Checked again after taking the lock because another thread may have finished
                    // the build while this one waited.
                    if (!initialized) {
                        initializing = true;
                        LinkedHashMap fields = new LinkedHashMap<>();
                        addFields(fields);
                        type.setFields(fields);
                        // Rest fields are readonly anydata
                        Type[] restConstituents = new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY};
                        // The rest type is anydata intersected with readonly, so any extra field
                        // beyond headers and body must itself be read-only anydata.
                        type.restFieldType = new BIntersectionType("", WebSubModule.module, restConstituents,
                                PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true);
                        TypeInitializer.loadTypeAnnotations(_ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_::loadAnnotations);
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        return type;
    }

    /**
     * Both fields are intersections with readonly whose effective types are immutable maps:
     * headers maps to read-only header values, body maps to strings.
     */
    private static void addFields(LinkedHashMap fields) {
        Type[] headersConstituents = new Type[]{new BMapType(HeaderValueUnion.get(), false), PredefinedTypes.TYPE_READONLY};
        Type[] headerValueConstituents = new Type[]{HeaderValueUnion.get(), PredefinedTypes.TYPE_READONLY};
        fields.put("headers",
                new BField(new BIntersectionType("", WebSubModule.module, headersConstituents,
                        new BMapType(new BIntersectionType("", WebSubModule.module, headerValueConstituents,
                                StringOrReadonlyArrayType.get(), 6, true), true), 6, true), "headers",
                        274877911073L));
        Type[] bodyConstituents = new Type[]{new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_READONLY};
        fields.put("body",
                new BField(new BIntersectionType("", WebSubModule.module, bodyConstituents,
                        new BMapType(PredefinedTypes.TYPE_STRING, true), 6, true), "body", 274877911073L));
    }

    private _ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_() {
    }
}
