/*
 * Builds and caches the runtime description of the WebSub Listener object type, so that callers
 * get one shared BObjectType carrying its four fields, its two init methods and its thirteen other
 * methods. The first call to get() takes the global type-initialisation lock and fills in the type
 * already held by listenerType. It calls addFields, then sets the two init methods, then calls
 * $populateListener$attachedFunctions0, and last hands loadAnnotations to TypeInitializer. The
 * initialized and initializing flags gate this work. They let a call that re-enters get() on the
 * same thread during the build receive the partly built type instead of starting over.
 */
package ballerina.websub._2.types.object_types;

import ballerina.http._2.constants.type_ref_types.InferredListenerConfiguration;
import ballerina.websub._2.constants.array_types.ServiceArray;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.ListenerConfiguration;
import ballerina.websub._2.constants.type_ref_types.SubscriberServiceConfiguration;
import ballerina.websub._2.constants.union_types.AttachedServicesType;
import ballerina.websub._2.constants.union_types.ErrorOptionalType;
import ballerina.websub._2.constants.union_types.ErrorOrNil;
import ballerina.websub._2.constants.union_types.DetachedHttpServiceType;
import ballerina.websub._2.constants.union_types.IntOrListenerUnion;
import ballerina.websub._2.constants.union_types.StringArrayOrNullUnion;
import ballerina.websub._2.constants.union_types.StringOrErrorUnion;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Holder of static members only: the flags, the type object and the methods that fill it in.
 */
public class Listener  {

    /**
     * Private and empty so the class is never instantiated; all access goes through the static
     * get().
     */
    private Listener (
    ) {
    }

    /**
     * Callback passed to TypeInitializer.loadTypeAnnotations at the end of the build. It attaches
     * the module's annotation data to listenerType and only then marks the type complete. Until
     * this runs, initialized stays false, and get() keeps entering its slow path.
     */
    public static void loadAnnotations(
    ) {
        
        AnnotationUtils.processAnnotations($annotation_data.data, listenerType);
        initialized = true;
        initializing = false;
    }

    /**
     * Returns listenerType, filling it in on first use. The result is the same object on every
     * call. Whether it is fully built depends on how far initialisation has got, as the checks
     * below show.
     */
    public static BObjectType get(
    ) {

        // Fast path: once loadAnnotations has run, no lock is taken and the finished type is
        // returned at once.
        if (!Listener.initialized) {

            // Skips the build only when this type is mid-build and the current thread holds the
            // global lock, which means get() was re-entered from inside the build. An example is a
            // field or parameter type whose own construction asks for Listener again. In that case
            // the partly filled listenerType is returned rather than being rebuilt. Any other
            // thread falls through to lock() and waits for the builder.
            if (!Listener.initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {

                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    // Re-checked under the lock because another thread may have finished
                    // initialisation between the unlocked check and acquiring the lock.
                    if (!Listener.initialized) { 

                        // Set before any nested get() calls below, so that a re-entrant call on
                        // this thread sees it and takes the early return above.
                        Listener.initializing = true;
                        // Insertion order is kept, so the fields appear on the type in the order
                        // addFields puts them.
                        LinkedHashMap fields = new LinkedHashMap(
                                        );
                        Listener.addFields
                                  (   fields );
                        Listener.listenerType
                            .setFields(
                              fields );
                        // Both init descriptors take the same two required parameters (listenTo,
                        // whose type comes from IntOrListenerUnion, and config) and return
                        // ErrorOptionalType. They differ only in name and in the final flag value.
                        // Any change to the constructor signature has to be made in both.
                        Listener.listenerType
                            .setGeneratedInitMethod (new BMethodType
                                 ( "$init$",
                                   WebSubModule.module,
                                   Listener.listenerType,
                                   new BFunctionType
                                    ( WebSubModule.module,
                                      new Parameter []
                                      {new Parameter ( "listenTo",
                                                       false,
                                                       null,
                                                       IntOrListenerUnion.get(
                                                         )),
                                       new Parameter ( "config",
                                                       false,
                                                       null,
                                                       ListenerConfiguration.get(
                                                         ))},
                                      null,
                                      ErrorOptionalType.get(
                                        ),
                                      536870944,
                                      ""),
                                   9));
                        Listener.listenerType
                            .setInitMethod (new BMethodType
                                 ( "init",
                                   WebSubModule.module,
                                   Listener.listenerType,
                                   new BFunctionType
                                    ( WebSubModule.module,
                                      new Parameter []
                                      {new Parameter ( "listenTo",
                                                       false,
                                                       null,
                                                       IntOrListenerUnion.get(
                                                         )),
                                       new Parameter ( "config",
                                                       false,
                                                       null,
                                                       ListenerConfiguration.get(
                                                         ))},
                                      null,
                                      ErrorOptionalType.get(
                                        ),
                                      536870944,
                                      ""),
                                   536870921));
                        // Length must equal the number of slots
                        // $populateListener$attachedFunctions0 fills (indices 0 to 12). Adding a
                        // method without enlarging this leaves an index out of bounds. Enlarging
                        // it without filling the slot leaves a null entry in the method list.
                        BMethodType[] methods = new BMethodType [13 ];
                        Listener.$populateListener$attachedFunctions0
                              (   methods );
                        Listener.listenerType
                            .setMethods ( methods );
                        // Runs after fields and all methods are set on the type, so the annotation
                        // step works on a complete type. The flags are cleared and set inside the
                        // callback, not here.
                        TypeInitializer.loadTypeAnnotations(Listener::loadAnnotations);
                    }
                } finally {
                    // Released in finally so that an exception thrown while building a field or
                    // parameter type does not leave the global lock held for every other type.
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }

        // Reached by all three paths: already initialised, re-entrant mid-build, or just built.
        return Listener.listenerType;
    }

    /**
     * Adds the object's four fields, each built with the same flag value. httpListener's type
     * comes from the http module's own Listener.get(), a different class from this one, so
     * building it goes through that class's own lazy initialisation.
     */
    private static void addFields(
                                   LinkedHashMap params
    ) {

         ( params )
            . put ( "httpListener",
                    new BField ( ballerina.http._2.types.object_types.Listener.get(),
                                 "httpListener",
                                 274877907968L));
         ( params )
            . put ( "listenerConfig",
                    new BField ( InferredListenerConfiguration.get(),
                                 "listenerConfig",
                                 274877907968L));
         ( params )
            . put ( "port",
                    new BField ( PredefinedTypes.TYPE_INT,
                                 "port",
                                 274877907968L));
         ( params )
            . put ( "gracefulShutdownPeriod",
                    new BField ( PredefinedTypes.TYPE_DECIMAL,
                                 "gracefulShutdownPeriod",
                                 274877907968L));
    }

    /**
     * Fills slots 0 to 12 of the supplied array, one per method, and expects an array of at least
     * length 13. Each descriptor points at Listener.listenerType directly rather than calling
     * get(), because this runs while get() is still building that type.
     */
    public static void $populateListener$attachedFunctions0(
                                BMethodType[] params
    ) {

        // In attach, service is required. name is flagged true with a default-function name, and
        // is the only defaultable parameter across attach, attachWithConfig and executeAttach.
        params [0 ] =
            new BMethodType
                ( "attach",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter []
                           {new Parameter ( "service",
                                            false,
                                            null,
                                            ballerina.websub._2.constants.type_ref_types.SubscriberService.get(
                                              )),
                            new Parameter ( "name",
                                            true,
                                            "$Listener_Listener_attach_name",
                                            StringArrayOrNullUnion.get(
                                              ))},
                       null,
                       ErrorOptionalType.get(
                         ),
                       536870944,
                       ""),
                 536870925);

        // Same as attach but with a required SubscriberServiceConfiguration between service and
        // name. Its default name differs so each method resolves its own default.
        params [1 ] =
            new BMethodType
                ( "attachWithConfig",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter []
                           {new Parameter ( "service",
                                            false,
                                            null,
                                            ballerina.websub._2.constants.type_ref_types.SubscriberService.get(
                                              )),
                            new Parameter ( "configuration",
                                            false,
                                            null,
                                            SubscriberServiceConfiguration.get(
                                              )),
                            new Parameter ( "name",
                                            true,
                                            "$Listener_Listener_attachWithConfig_name",
                                            StringArrayOrNullUnion.get(
                                              ))},
                       null,
                       ErrorOptionalType.get(
                         ),
                       536870944,
                       ""),
                 536870925);

        // Takes the same parameters as attachWithConfig, but declares ErrorOrNil as its return
        // type instead of ErrorOptionalType, and carries a different flag value.
        params [2 ] =
            new BMethodType
                ( "executeAttach",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter []
                           {new Parameter ( "service",
                                            false,
                                            null,
                                            ballerina.websub._2.constants.type_ref_types.SubscriberService.get(
                                              )),
                            new Parameter ( "serviceConfig",
                                            false,
                                            null,
                                            SubscriberServiceConfiguration.get(
                                              )),
                            new Parameter ( "name",
                                            true,
                                            "$Listener_Listener_executeAttach_name",
                                            StringArrayOrNullUnion.get(
                                              ))},
                       null,
                       ErrorOrNil.get(
                         ),
                       536870944,
                       ""),
                 536870924);

        // Takes only the service configuration and returns StringOrErrorUnion.
        params [3 ] =
            new BMethodType
                ( "retrieveGeneratedServicePath",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter []
                           {new Parameter ( "serviceConfig",
                                            false,
                                            null,
                                            SubscriberServiceConfiguration.get(
                                              ))},
                       null,
                       StringOrErrorUnion.get(
                         ),
                       536870944,
                       ""),
                 536870924);

        // Four required parameters: a plain string path, the subscriber service, an HttpService
        // from this package and the configuration. Returns nil only.
        params [4 ] =
            new BMethodType
                ( "externAttach",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter []
                           {new Parameter ( "servicePath",
                                            false,
                                            null,
                                            PredefinedTypes.TYPE_STRING),
                            new Parameter ( "subscriberService",
                                            false,
                                            null,
                                            ballerina.websub._2.constants.type_ref_types.SubscriberService.get(
                                              )),
                            new Parameter ( "httpService",
                                            false,
                                            null,
                                            HttpService.get(
                                              )),
                            new Parameter ( "config",
                                            false,
                                            null,
                                            SubscriberServiceConfiguration.get(
                                              ))},
                       null,
                       PredefinedTypes.TYPE_NULL,
                       536870944,
                       ""),
                 536870926);

        // Takes just the subscriber service; returns ErrorOptionalType like attach.
        params [5 ] =
            new BMethodType
                ( "detach",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter []
                           {new Parameter ( "service",
                                            false,
                                            null,
                                            ballerina.websub._2.constants.type_ref_types.SubscriberService.get(
                                              ))},
                       null,
                       ErrorOptionalType.get(
                         ),
                       536870944,
                       ""),
                 536870925);

        // Returns DetachedHttpServiceType, not an error-or-nil type, for the given subscriber
        // service.
        params [6 ] =
            new BMethodType
                ( "detachHttpService",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter []
                           {new Parameter ( "subscriberService",
                                            false,
                                            null,
                                            ballerina.websub._2.constants.type_ref_types.SubscriberService.get(
                                              ))},
                       null,
                       DetachedHttpServiceType.get(
                         ),
                       536870944,
                       ""),
                 536870926);

        // start, gracefulStop and immediateStop all take no parameters and share the same return
        // type and flag value.
        params [7 ] =
            new BMethodType
                ( "start",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter [0 ],
                       null,
                       ErrorOptionalType.get(
                         ),
                       536870944,
                       ""),
                 536870925);

        params [8 ] =
            new BMethodType
                ( "gracefulStop",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter [0 ],
                       null,
                       ErrorOptionalType.get(
                         ),
                       536870944,
                       ""),
                 536870925);

        // Parameterless; its return type comes from AttachedServicesType.
        params [9 ] =
            new BMethodType
                ( "retrieveAttachedServices",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter [0 ],
                       null,
                       AttachedServicesType.get(
                         ),
                       536870944,
                       ""),
                 536870926);

        // waitForVerification and isVerificationCompleted take the same ServiceArray.type
        // parameter. It is read as a static field rather than through a get() call. One returns
        // nil and the other boolean.
        params [10 ] =
            new BMethodType
                ( "waitForVerification",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter []
                           {new Parameter ( "availableServices",
                                            false,
                                            null,
                                            ServiceArray.type)},
                       null,
                       PredefinedTypes.TYPE_NULL,
                       536870944,
                       ""),
                 536870924);

        params [11 ] =
            new BMethodType
                ( "isVerificationCompleted",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter []
                           {new Parameter ( "availableServices",
                                            false,
                                            null,
                                            ServiceArray.type)},
                       null,
                       PredefinedTypes.TYPE_BOOLEAN,
                       536870944,
                       ""),
                 536870924);

        params [12 ] =
            new BMethodType
                ( "immediateStop",
                 WebSubModule.module,
                 Listener.listenerType,
                 new BFunctionType
                     ( WebSubModule.module,
                       new Parameter [0 ],
                       null,
                       ErrorOptionalType.get(
                         ),
                       536870944,
                       ""),
                 536870925);
    }

    /**
     * Both are volatile so the unlocked checks in get() on other threads see writes made under the
     * lock. initializing is true from the start of the build until loadAnnotations runs.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created at class load with only name, module and flags. Fields and methods are attached
     * later by get(), so the object can be observed half-filled during that window.
     */
    public static final BObjectType listenerType =
        new BObjectType ( "Listener",
                          WebSubModule.module,
                          268435457);
}
