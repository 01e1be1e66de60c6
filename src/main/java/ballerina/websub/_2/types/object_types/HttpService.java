/*
 * Describes the service type HttpService for the runtime. Its instances carry an
 * HttpToWebsubAdaptor, a callback string, an optional secret key and boolean availability flags.
 * get() builds it once under TypeInitializer's global lock, in this order: fields, $init$ and
 * init, two resource methods for post and get on the path ".", five attached methods, and finally
 * a type-id set that names only the http module's Service. loadAnnotations, handed to
 * TypeInitializer, sets initialized and clears initializing. Until then, a same-thread call that
 * loops back receives the partly built object.
 */
package ballerina.websub._2.types.object_types;

import ballerina.http._2.types.object_types.Caller;
import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.types.object_types.Response;
import ballerina.websub._2.constants.modules.HttpModule;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.RequestQueryParams;
import ballerina.websub._2.constants.union_types.SubscriberConfigUnion;
import ballerina.websub._2.constants.union_types.StringOptionalType;
import ballerina.websub._2.constants.union_types.ErrorOptionalType;
import ballerina.websub._2.constants.union_types.ErrorOrNil;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class HttpService {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Allocated at class load and changed in place by get(). Being a BServiceType at runtime is
     * what the resource-method cast in get() relies on.
     */
    public static final BObjectType httpServiceType = new BServiceType("HttpService", WebSubModule.module,
            805568512L);

    private HttpService() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, httpServiceType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (HttpService.initialized) {
            return httpServiceType;
        }
        // Re-entrant call from the thread that is already initializing this type.
        if (HttpService.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return httpServiceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after taking the lock, because another thread may have completed setup
            // while this one waited.
            if (!HttpService.initialized) {
                HttpService.initializing = true;
                final BObjectType type = httpServiceType;
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<String, Field>();
                // addFields calls HttpToWebsubAdaptor.get(), so the adaptor type's setup runs
                // nested on this thread, under the same lock, before these fields are set.
                addFields(fields);
                type.setFields(fields);
                // $init$ and init share one parameter list (adaptor, callback, secretKey, in that
                // order) and both return ErrorOrNil. Only their trailing flag values differ, so a
                // signature change must be made in both.
                type.setGeneratedInitMethod(new BMethodType("$init$", WebSubModule.module,
                        httpServiceType, new BFunctionType(WebSubModule.module,
                        new Parameter[]{new Parameter("adaptor", false,
                                null,
                                HttpToWebsubAdaptor.get()), new Parameter("callback", false,
                                null,
                                PredefinedTypes.TYPE_STRING), new Parameter("secretKey", false,
                                null, StringOptionalType.get())} ,
                        null, ErrorOrNil.get(), 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", WebSubModule.module,
                        httpServiceType, new BFunctionType(WebSubModule.module,
                        new Parameter[]{new Parameter("adaptor", false, null,
                                HttpToWebsubAdaptor.get()),
                                new Parameter("callback", false, null,
                                        PredefinedTypes.TYPE_STRING),
                                new Parameter("secretKey", false, null,
                                        StringOptionalType.get())},
                        null, ErrorOrNil.get(), 536870944L, ""), 536870920L));
                // Each array's length must equal the number of slots its populate method writes:
                // two resource methods here and five attached methods below.
                final ResourceMethodType[] resourceMethods = new ResourceMethodType[2];
                $populateHttpService$resourceFunctions0(resourceMethods);
                ((BServiceType) type).setResourceMethods(resourceMethods);
                final BMethodType[] methods = new BMethodType[5];
                $populateHttpService$attachedFunctions0(methods);
                type.setMethods(methods);
                // The only id added is Service from HttpModule, flagged true. HttpService's own
                // name is not put in the set.
                final BTypeIdSet set = new BTypeIdSet();
                set.add(HttpModule.module, "Service", true);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(HttpService::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return httpServiceType;
    }

    /**
     * Insertion order sets field order. The first eight fields share one flag value;
     * unsubscriptionVerified alone uses a different one.
     */
    private static void addFields(final LinkedHashMap<String, Field> fields) {
        // The first three field types match the init parameters: adaptor is HttpToWebsubAdaptor,
        // callback is a string and secretKey is StringOptionalType.
        fields.put("adaptor", new BField(HttpToWebsubAdaptor.get(), "adaptor", 274877907972L));
        fields.put("callback", new BField(PredefinedTypes.TYPE_STRING, "callback", 274877907972L));
        fields.put("secretKey", new BField(StringOptionalType.get(), "secretKey", 274877907972L));
        fields.put("isSubscriptionValidationDeniedAvailable",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "isSubscriptionValidationDeniedAvailable", 274877907972L));
        fields.put("isSubscriptionVerificationAvailable",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "isSubscriptionVerificationAvailable", 274877907972L));
        fields.put("isUnsubscriptionVerificationAvailable",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "isUnsubscriptionVerificationAvailable", 274877907972L));
        fields.put("isEventNotificationAvailable",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "isEventNotificationAvailable", 274877907972L));
        fields.put("isOnHubErrorAvailable",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "isOnHubErrorAvailable", 274877907972L));
        fields.put("unsubscriptionVerified",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "unsubscriptionVerified", 274877907968L));
    }

    /**
     * Fills both slots: index 0 is the post resource and index 1 the get resource. Each takes
     * caller and request and returns ErrorOptionalType. Both use the one-segment path "." with a
     * one-element path-type array whose entry is null.
     */
    public static void $populateHttpService$resourceFunctions0(final ResourceMethodType[] resourceMethods) {
        resourceMethods[0] = new BResourceMethodType("$gen$$post$&0046", WebSubModule.module,
                httpServiceType, new BFunctionType(WebSubModule.module,
                new Parameter[]{new Parameter("caller", false, null,
                        Caller.get()), new Parameter("request", false,
                        null, Request.get())} ,
                null, ErrorOptionalType.get(), 536870944L, ""),
                new Type[]{null}, 537001997L, "post", new String[]{"."}
        );
        // Differs from the post entry only in its name and accessor. Its parameters, return type
        // and flag value are identical.
        resourceMethods[1] = new BResourceMethodType("$gen$$get$&0046", WebSubModule.module,
                httpServiceType, new BFunctionType(WebSubModule.module,
                new Parameter[]{new Parameter("caller", false, null,
                        Caller.get()), new Parameter("request", false,
                        null, Request.get())} ,
                null, ErrorOptionalType.get(), 536870944L, ""),
                new Type[]{null}, 537001997L, "get", new String[]{"."}
        );
    }

    /**
     * Fills all five slots. processVerification takes params, caller and response and returns nil.
     * initiateSubscription and initiateUnsubscription take nothing and return ErrorOrNil.
     * isUnsubscriptionVerified returns a boolean, and retrieveSubscriberConfig returns
     * SubscriberConfigUnion.
     */
    public static void $populateHttpService$attachedFunctions0(final BMethodType[] methods) {
        methods[0] = new BMethodType("processVerification", WebSubModule.module,
                httpServiceType, new BFunctionType(WebSubModule.module,
                new Parameter[]{new Parameter("params", false,
                        null, RequestQueryParams.get()), new Parameter("caller", false, null,
                        Caller.get()),
                new Parameter("response",
                        false, null,
                        Response.get())},
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        methods[1] = new BMethodType("initiateSubscription", WebSubModule.module,
                httpServiceType, new BFunctionType(WebSubModule.module,
                new Parameter[0], null, ErrorOrNil.get(), 536870944L, ""), 536870925L);
        methods[2] = new BMethodType("initiateUnsubscription", WebSubModule.module,
                httpServiceType, new BFunctionType(WebSubModule.module,
                new Parameter[0], null, ErrorOrNil.get(), 536870944L, ""), 536870925L);
        methods[3] = new BMethodType("isUnsubscriptionVerified", WebSubModule.module,
                httpServiceType, new BFunctionType(WebSubModule.module,
                new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""),
                536870925L);
        // Its flag value differs from the three no-argument methods above it, as does
        // processVerification's, so keep each flag with its own method when reordering entries.
        methods[4] = new BMethodType("retrieveSubscriberConfig", WebSubModule.module,
                httpServiceType, new BFunctionType(WebSubModule.module,
                new Parameter[0], null, SubscriberConfigUnion.get(), 536870944L, ""),
                536870926L);
    }
}
