/*
 * Builds, when the class loads, the type of a no-argument function whose return is the
 * intersection of byte[] and readonly. The shared ReadonlyByteArrayType is given as its effective
 * type.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.array_types.ByteArrayType;
import ballerina.websub._2.constants.array_types.ReadonlyByteArrayType;
import ballerina.websub._2.constants.modules.WebSubModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

/**
 * The one member, v, is set during class initialisation. Building it reads ByteArrayType and
 * ReadonlyByteArrayType, so those classes load first.
 */
public class $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath {
    /**
     * Type of the function that yields the default servicePath of a SubscriberServiceConfiguration:
     * no parameters, a readonly byte array back.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, new BIntersectionType("", WebSubModule.module, new Type[]{ByteArrayType.type,
            PredefinedTypes.TYPE_READONLY}, ReadonlyByteArrayType.type, 6, true), 32,
        "$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath");
}
