package io.ballerina.stdlib.websub;

import ballerina.websub._2.constants.array_types.ServiceArray;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Native part of the websub listener. For each listener object it keeps the attached subscriber
 * services in attach order, each with the HttpService made for it and its subscriber
 * configuration. All access goes through one lock, since services may be attached and detached
 * while the listener starts or stops.
 */
public final class NativeWebSubListenerAdaptor {

    /** Listener -> (subscriber service -> {HttpService, configuration}), by object identity. */
    private static final Map<BObject, Map<BObject, Object[]>> ATTACHED = new IdentityHashMap<>();

    private NativeWebSubListenerAdaptor() {
    }

    public static void externAttach(BObject listener, BString servicePath, BObject subscriberService,
                                    BObject httpService, BMap config) {
        // One lock covers both the outer map and the inner per-listener maps, so readers never see
        // a half-built entry.
        synchronized (ATTACHED) {
            // LinkedHashMap keeps attach order. Attaching the same service again replaces its
            // entry without moving it.
            ATTACHED.computeIfAbsent(listener, key -> new LinkedHashMap<>())
                    .put(subscriberService, new Object[]{httpService, config});
        }
    }

    /**
     * Forgets the subscriber service and returns its HttpService, or null when it was never
     * attached to this listener.
     */
    public static Object detachHttpService(BObject listener, BObject subscriberService) {
        synchronized (ATTACHED) {
            Map<BObject, Object[]> services = ATTACHED.get(listener);
            // An emptied inner map stays behind for the listener. retrieveAttachedServices treats
            // it the same as no entry.
            Object[] entry = services == null ? null : services.remove(subscriberService);
            return entry == null ? null : entry[0];
        }
    }

    /**
     * Returns the listener's HttpServices in attach order as an HttpService[], or null when none
     * is attached.
     */
    public static Object retrieveAttachedServices(BObject listener) {
        synchronized (ATTACHED) {
            Map<BObject, Object[]> services = ATTACHED.get(listener);
            if (services == null || services.isEmpty()) {
                return null;
            }
            List<Object> httpServices = new ArrayList<>();
            for (Object[] entry : services.values()) {
                httpServices.add(entry[0]);
            }
            // Built with ServiceArray.type so the array carries that element type rather than a
            // generic one.
            return new ArrayValueImpl(ServiceArray.type, httpServices.toArray());
        }
    }

    /**
     * Returns the subscriber configuration that was attached with the HttpService, or null when
     * the HttpService is not attached to any listener.
     */
    public static Object retrieveSubscriberConfig(BObject httpService) {
        synchronized (ATTACHED) {
            // Linear scan over every listener. The match is by identity on the HttpService, and
            // the first match wins.
            for (Map<BObject, Object[]> services : ATTACHED.values()) {
                for (Object[] entry : services.values()) {
                    if (entry[0] == httpService) {
                        return entry[1];
                    }
                }
            }
            return null;
        }
    }
}
