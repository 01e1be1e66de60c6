/*
 * Describes the client object type DiscoveryService for the runtime. get() fills it in once: its
 * two fields, its $init$ and init signatures, an empty resource-method list and the single remote
 * method discoverResourceUrls. It then passes loadAnnotations to TypeInitializer, and that is
 * where initialized is set. All setup happens under TypeInitializer's global lock, and the nested
 * get() calls on Client, ClientConfiguration and the union types run on the same thread while that
 * lock is held. The two flags follow a lock-free fast path, a same-thread escape for cycles, and a
 * re-check under the lock.
 */
package ballerina.websub._2.types.object_types;

import ballerina.http._2.types.object_types.Client;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.type_ref_types.ClientConfiguration;
import ballerina.websub._2.constants.union_types.ErrorOptionalType;
import ballerina.websub._2.constants.union_types.StringNullArrayType;
import ballerina.websub._2.constants.union_types.ResourceDiscoveryFailedUnion;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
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

public class DiscoveryService {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created at class load with its name, module and a flag value, then completed in place by
     * get(). It is declared as BObjectType but built as BClientType, which the resource-method
     * setter in get() casts back to.
     */
    public static final BObjectType discoveryServiceType = new BClientType("DiscoveryService", WebSubModule.module,
            268500993L);

    private DiscoveryService() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.data, discoveryServiceType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (DiscoveryService.initialized) {
            return discoveryServiceType;
        }
        // Re-entrant call from the thread that is already initializing this type.
        if (DiscoveryService.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return discoveryServiceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock so that only the first thread to reach this point builds
            // the type.
            if (!DiscoveryService.initialized) {
                DiscoveryService.initializing = true;
                final BObjectType type = discoveryServiceType;
                // A LinkedHashMap keeps fields in insertion order, which addFields fixes as
                // resourceUrl, then discoveryClientEp.
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<String, Field>();
                addFields(fields);
                type.setFields(fields);
                // $init$ and init take the same two parameters (discoveryUrl as a string, config
                // as ClientConfiguration) and both return ErrorOptionalType. They differ only in
                // their last flag value, so a signature change must be made in both.
                type.setGeneratedInitMethod(new BMethodType("$init$", WebSubModule.module,
                        discoveryServiceType, new BFunctionType(WebSubModule.module,
                        new Parameter[]{new Parameter("discoveryUrl",
                                false, null, PredefinedTypes.TYPE_STRING), new Parameter("config",
                                false,
                                null, ClientConfiguration.get())} , null,
                        ErrorOptionalType.get(), 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", WebSubModule.module,
                        discoveryServiceType, new BFunctionType(WebSubModule.module,
                        new Parameter[]{new Parameter("discoveryUrl",
                                false, null,
                                PredefinedTypes.TYPE_STRING), new Parameter("config",
                                false,
                                null, ClientConfiguration.get())} , null,
                        ErrorOptionalType.get(), 536870944L, ""), 536870921L));
                ((BClientType) type).setResourceMethods(new ResourceMethodType[0]);
                // The client declares no resource methods, so an empty array is set just above.
                // This array is sized to exactly the one entry the populate method writes: a
                // larger array would leave a null slot, and a smaller one would throw.
                final BMethodType[] methods = new BMethodType[1];
                $populateDiscoveryService$attachedFunctions0(methods);
                type.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(DiscoveryService::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return discoveryServiceType;
    }

    private static void addFields(final LinkedHashMap<String, Field> fields) {
        fields.put("resourceUrl", new BField(PredefinedTypes.TYPE_STRING, "resourceUrl", 274877907968L));
        // Client.get() is a call into an http-package type's get(), made while this thread holds
        // the global lock. Both fields share one flag value.
        fields.put("discoveryClientEp", new BField(Client.get(), "discoveryClientEp", 274877907968L));
    }

    /**
     * Writes index 0 only, so the caller must pass an array with at least one slot.
     * discoverResourceUrls is a remote method that takes two StringNullArrayType parameters and
     * returns ResourceDiscoveryFailedUnion.
     */
    public static void $populateDiscoveryService$attachedFunctions0(final BMethodType[] methods) {
        methods[0] = new BRemoteMethodType("discoverResourceUrls", WebSubModule.module, discoveryServiceType,
                new BFunctionType(WebSubModule.module, new Parameter[]{new Parameter("expectedMediaTypes",
                        false, null, StringNullArrayType.get()), new Parameter("expectedLanguageTypes",
                        false, null, StringNullArrayType.get())} , null,
                ResourceDiscoveryFailedUnion.get(), 536870944L, ""), 536903693L);
    }
}
