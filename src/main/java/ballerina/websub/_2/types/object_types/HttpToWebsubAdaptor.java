/*
 * Describes the plain object type HttpToWebsubAdaptor, which has no fields and is constructed from
 * a single serviceObj. get() builds it once under TypeInitializer's global lock, setting an empty
 * field map, the $init$ and init signatures, and six methods. One method returns the service's
 * method names; the other five are callOn... methods that each take a message of a specific WebSub
 * type and return a result union. Message and result types come from get() calls on constants
 * classes, which run on this thread while the lock is held. loadAnnotations, passed to
 * TypeInitializer, marks the type initialized.
 */
package ballerina.websub._2.types.object_types;

import ballerina.http._2.types.object_types.Request;
import ballerina.websub._2.constants.array_types.MethodNamesArray;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.ContentDistributionMessage;
import ballerina.websub._2.constants.type_ref_types.InternalHubError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionDeniedError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionVerification;
import ballerina.websub._2.constants.type_ref_types.UnsubscriptionVerification;
import ballerina.websub._2.constants.union_types.SubscriptionVerificationResult;
import ballerina.websub._2.constants.union_types.UnsubscriptionVerificationResult;
import ballerina.websub._2.constants.union_types.ErrorHandlingResult;
import ballerina.websub._2.constants.union_types.EventNotificationResult;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class HttpToWebsubAdaptor {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Allocated at class load as a plain BObjectType, not a client or service type, and completed
     * in place by get().
     */
    public static final BObjectType httpToWebsubAdaptorType = new BObjectType("HttpToWebsubAdaptor", WebSubModule.module,
            805306368L);

    private HttpToWebsubAdaptor() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, httpToWebsubAdaptorType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (HttpToWebsubAdaptor.initialized) {
            return httpToWebsubAdaptorType;
        }
        // Re-entrant call from the thread that is already initializing this type.
        if (HttpToWebsubAdaptor.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return httpToWebsubAdaptorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock so that a thread which waited does not repeat setup.
            if (!HttpToWebsubAdaptor.initialized) {
                HttpToWebsubAdaptor.initializing = true;
                final BObjectType type = httpToWebsubAdaptorType;
                // No entries are ever added; the empty map is still set as the type's field list.
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<String, Field>();
                type.setFields(fields);
                // The type-ref SubscriberService is meant here, not the object type of this package.
                type.setGeneratedInitMethod(new BMethodType("$init$", WebSubModule.module,
                        httpToWebsubAdaptorType, new BFunctionType(WebSubModule.module,
                        new Parameter[]{new Parameter("serviceObj", false,
                                null,
                                ballerina.websub._2.constants.type_ref_types.SubscriberService.get())} ,
                        null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                // init matches $init$ in its one serviceObj parameter and its nil return; only the
                // trailing flag value differs.
                type.setInitMethod(new BMethodType("init", WebSubModule.module,
                        httpToWebsubAdaptorType, new BFunctionType(WebSubModule.module,
                        new Parameter[]{new Parameter("serviceObj", false, null,
                                ballerina.websub._2.constants.type_ref_types.SubscriberService.get())} ,
                        null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
                // Sized to the six slots the populate method writes. A mismatch leaves a null
                // method or throws.
                final BMethodType[] methods = new BMethodType[6];
                $populateHttpToWebsubAdaptor$attachedFunctions0(methods);
                type.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(HttpToWebsubAdaptor::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return httpToWebsubAdaptorType;
    }

    public static void $populateHttpToWebsubAdaptor$attachedFunctions0(final BMethodType[] methods) {
        // MethodNamesArray.type is read directly as a static field, not through a get() call like
        // the other types in this method.
        methods[0] = new BMethodType("getServiceMethodNames", WebSubModule.module,
                httpToWebsubAdaptorType, new BFunctionType(WebSubModule.module,
                new Parameter[0], null, MethodNamesArray.type, 536870944L, ""), 536870926L);
        methods[1] = new BMethodType("callOnSubscriptionVerificationMethod", WebSubModule.module,
                httpToWebsubAdaptorType, new BFunctionType(WebSubModule.module,
                new Parameter[]{new Parameter("msg", false, null,
                        SubscriptionVerification.get())} , null,
                SubscriptionVerificationResult.get(), 536870944L, ""), 536870926L);
        methods[2] = new BMethodType("callOnUnsubscriptionVerificationMethod", WebSubModule.module,
                httpToWebsubAdaptorType, new BFunctionType(WebSubModule.module,
                new Parameter[]{new Parameter("msg", false, null,
                        UnsubscriptionVerification.get())} , null,
                UnsubscriptionVerificationResult.get(), 536870944L, ""), 536870926L);
        // callOnSubscriptionDeniedMethod and callOnHubErrorMethod both return ErrorHandlingResult;
        // only their message types differ.
        methods[3] = new BMethodType("callOnSubscriptionDeniedMethod", WebSubModule.module,
                httpToWebsubAdaptorType, new BFunctionType(WebSubModule.module,
                new Parameter[]{new Parameter("msg", false, null,
                        SubscriptionDeniedError.get())} , null,
                ErrorHandlingResult.get(), 536870944L, ""), 536870926L);
        // InternalHubError here is the constants.type_ref_types class named in the imports, not
        // the error_types.InternalHubError class.
        methods[4] = new BMethodType("callOnHubErrorMethod", WebSubModule.module,
                httpToWebsubAdaptorType, new BFunctionType(WebSubModule.module,
                new Parameter[]{new Parameter("msg", false, null,
                        InternalHubError.get())} , null,
                ErrorHandlingResult.get(), 536870944L, ""), 536870926L);
        // This is the only callOn... method with two parameters: the message plus an http Request.
        // Like the other five entries, it uses flag 536870926L.
        methods[5] = new BMethodType("callOnEventNotificationMethod", WebSubModule.module,
                httpToWebsubAdaptorType, new BFunctionType(WebSubModule.module,
                new Parameter[]{new Parameter("msg", false,
                        null, ContentDistributionMessage.get()), new Parameter("request",
                        false, null,
                        Request.get())} ,
                null, EventNotificationResult.get(), 536870944L, ""), 536870926L);
    }
}
