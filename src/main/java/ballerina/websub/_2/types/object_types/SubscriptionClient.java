/*
 * Describes the WebSub SubscriptionClient as a runtime client object type with a url string field
 * and an http Client field. It has two init methods, no resource methods and two remote methods,
 * subscribe and unsubscribe. Both remote methods take a SubscriptionChangeRequest and return
 * SubscriptionResponseUnion. get() fills in subscriptionClientType once under the global
 * type-initialisation lock and guards against re-entry with the initializing flag. It then passes
 * loadAnnotations to TypeInitializer, which attaches annotation data and finally marks the type
 * initialised.
 */
package ballerina.websub._2.types.object_types;

import ballerina.http._2.types.object_types.Client;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.ClientConfiguration;
import ballerina.websub._2.constants.type_ref_types.SubscriptionChangeRequest;
import ballerina.websub._2.constants.union_types.ErrorOptionalType;
import ballerina.websub._2.constants.union_types.SubscriptionResponseUnion;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Holds only static state and builders; the private constructor blocks instances.
 */
public class SubscriptionClient  {

    private SubscriptionClient (
    ) {
    }

    /**
     * Completes initialisation: after annotation processing, later get() calls return immediately
     * without locking.
     */
    public static void loadAnnotations(
    ) {
        
        AnnotationUtils.processAnnotations($annotation_data.data, subscriptionClientType);
        initialized = true;
        initializing = false;
    }

    /**
     * A call re-entered on the same thread during the build returns the partly built type. Other
     * threads wait on the lock and re-check initialized. The two init descriptors both take a
     * required string url and a ClientConfiguration.
     */
    public static BObjectType get(
    ) {

        if (!SubscriptionClient.initialized) {

            // True when the type is not mid-build, or mid-build on another thread; only the
            // building thread itself skips the lock.
            if (!SubscriptionClient.initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {

                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!SubscriptionClient.initialized) { 

                        SubscriptionClient.initializing = true;
                        LinkedHashMap fields = new LinkedHashMap(
                                        );
                        SubscriptionClient.addFields
                                  (   fields );
                        SubscriptionClient.subscriptionClientType
                            .setFields(
                              fields );
                        SubscriptionClient.subscriptionClientType
                            .setGeneratedInitMethod (new BMethodType
                                 ( "$init$",
                                   WebSubModule.module,
                                   SubscriptionClient.subscriptionClientType,
                                   new BFunctionType
                                    ( WebSubModule.module,
                                      new Parameter []
                                      {new Parameter ( "url",
                                                       false,
                                                       null,
                                                       PredefinedTypes.TYPE_STRING),
                                       new Parameter ( "config",
                                                       false,
                                                       null,
                                                       ClientConfiguration.get(
                                                         ))},
                                      null,
                                      ErrorOptionalType.get(
                                        ),
                                      536870944,
                                      ""),
                                   9));
                        SubscriptionClient.subscriptionClientType
                            .setInitMethod (new BMethodType
                                 ( "init",
                                   WebSubModule.module,
                                   SubscriptionClient.subscriptionClientType,
                                   new BFunctionType
                                    ( WebSubModule.module,
                                      new Parameter []
                                      {new Parameter ( "url",
                                                       false,
                                                       null,
                                                       PredefinedTypes.TYPE_STRING),
                                       new Parameter ( "config",
                                                       false,
                                                       null,
                                                       ClientConfiguration.get(
                                                         ))},
                                      null,
                                      ErrorOptionalType.get(
                                        ),
                                      536870944,
                                      ""),
                                   536870921));
                        ((BClientType) SubscriptionClient.subscriptionClientType)
                            . setResourceMethods
                              (  new ResourceMethodType[0
                                 ]);
                        // Resource methods are set to an empty array before this. The length 2
                        // must match the two slots filled by
                        // $populateSubscriptionClient$attachedFunctions0.
                        BMethodType[] methods = new BMethodType [2
                                 ];
                        SubscriptionClient.$populateSubscriptionClient$attachedFunctions0
                              (  methods );
                        SubscriptionClient.subscriptionClientType
                            .setMethods ( methods );
                        // Scheduled last, after fields, init methods, resource methods and remote
                        // methods are in place.
                        TypeInitializer.loadTypeAnnotations(SubscriptionClient::loadAnnotations);
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }

        return SubscriptionClient.subscriptionClientType;
    }

    /**
     * Both fields share one flag value. httpClient's type is resolved through the http module's
     * Client.get(), which may run that type's own initialisation.
     */
    private static void addFields(
                                   LinkedHashMap params
    ) {

         ( params )
            . put ( "url",
                    new BField ( PredefinedTypes.TYPE_STRING,
                                 "url",
                                 274877907972L));
         ( params )
            . put ( "httpClient",
                    new BField ( Client.get(),
                                 "httpClient",
                                 274877907972L));
    }

    /**
     * Writes indices 0 and 1 only. It references subscriptionClientType directly because get() is
     * still building it when this runs.
     */
    public static void $populateSubscriptionClient$attachedFunctions0(
                                BMethodType[] params
    ) {

        // Built as BRemoteMethodType, not BMethodType, so subscribe is registered as a remote
        // method of the client type, with a flag value unlike the Listener methods.
        params[0] =
            new BRemoteMethodType
                ( "subscribe",
                 WebSubModule.module,
                 SubscriptionClient.subscriptionClientType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter []
                           {new Parameter ( "subscriptionRequest",
                                            false,
                                            null,
                                            SubscriptionChangeRequest.get(
                                              ))},
                       null,
                       SubscriptionResponseUnion.get(
                         ),
                       536870944,
                       ""),
                 536903693);

        // Mirrors subscribe apart from its name and parameter name.
        params[1] =
            new BRemoteMethodType
                ( "unsubscribe",
                 WebSubModule.module,
                 SubscriptionClient.subscriptionClientType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter []
                           {new Parameter ( "unsubscriptionRequest",
                                            false,
                                            null,
                                            SubscriptionChangeRequest.get(
                                              ))},
                       null,
                       SubscriptionResponseUnion.get(
                         ),
                       536870944,
                       ""),
                 536903693);
    }

    /**
     * Volatile so the unlocked check in get() sees the values written by the thread that built the
     * type.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Declared as BObjectType but constructed as BClientType. That is why get() can cast it to
     * BClientType to set resource methods; changing the constructor here would make that cast
     * fail.
     */
    public static final BObjectType subscriptionClientType =
        new BClientType ( "SubscriptionClient",
                          WebSubModule.module,
                          805371905);
}
