// Stand-in for the runtime: attaches a module's annotation data to the types it names.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Map;

public class AnnotationUtils {

    private AnnotationUtils() {
    }

    /** The data map is keyed by type name; the entry for this type becomes its annotations. */
    public static void processAnnotations(Object annotationData, Type type) {
        if (!(annotationData instanceof Map) || !(type instanceof BType)) {
            return;
        }
        Object annotations = ((Map<?, ?>) annotationData).get(StringUtils.fromString(type.getName()));
        if (annotations instanceof MapValue) {
            ((BType) type).setAnnotations((MapValue) annotations);
        }
    }
}
