/*
 * Runs a WebSub subscriber from the command line. main first initialises and starts the websub
 * module on one strand. It then builds a SubscriberServiceConfiguration record with record() and
 * gives it to PrintingService, whose service type carries that record as an annotation. The
 * listener is created, attached and started in that order, and each result goes through check so
 * that a returned error stops startup. End of input and a shutdown hook share one stop action,
 * guarded so gracefulStop runs at most once.
 */
package example;

import ballerina.websub._2.$_init;
import ballerina.websub._2.constants.strings.SubscriberServiceConfigTypeId;
import ballerina.websub._2.constants.tuple_types.ResourceDiscoveryTuple;
import ballerina.websub._2.types.object_types.Listener;
import ballerina.websub._2.types.record_types.Acknowledgement;
import ballerina.websub._2.types.record_types.ListenerConfiguration;
import ballerina.websub._2.types.record_types.SubscriberServiceConfiguration;
import ballerina.websub._2.types.record_types.SubscriptionVerificationSuccess;
import ballerina.websub._2.types.record_types.UnsubscriptionVerificationSuccess;
import ballerina.websub.values.$Listener;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Does the host's part for one subscriber service: initialises the module, attaches a service that
 * prints what the hub sends, starts the listener and stops it gracefully on Ctrl-C or end of input.
 * Arguments: port secret (hubUrl topic | topicResourceUrl).
 */
public class Subscriber {
    /**
     * The remote methods of the service type, in this order. A name added here returns nil from
     * call unless call also gets a case for it.
     */
    static final String[] REMOTE_METHODS = {"onSubscriptionVerification", "onUnsubscriptionVerification",
            "onSubscriptionValidationDenied", "onEventNotification", "onHubError"};

    public static void main(String[] args) throws Exception {
        Strand strand = new Strand();
        // Module init must run before anything reads the module's types or typedescs, and start
        // follows it.
        $_init.$moduleInit(strand);
        $_init.$moduleStart(strand);

        // Four or more arguments give a hub and topic tuple; with exactly three, the single URL is
        // the target. Example: "9090 key hubUrl topicA" gives the tuple (hubUrl, topicA). Fewer
        // than three arguments throw ArrayIndexOutOfBoundsException.
        Object target = args.length > 3
                ? new ArrayValueImpl(ResourceDiscoveryTuple.get(), new Object[]{str(args[2]), str(args[3])})
                : str(args[2]);
        MapValue config = record(SubscriberServiceConfiguration.get(),
                "target", target, "secret", str(args[1]), "unsubscribeOnShutdown", true);
        BObject listener = new $Listener(Listener.get());
        // The port must parse as a long, or Long.parseLong throws NumberFormatException. The
        // listener configuration holds only its declared defaults.
        check(listener.call(strand, "$init$", Long.parseLong(args[0]), record(ListenerConfiguration.get())));
        check(listener.call(strand, "attach", new PrintingService(config), str("subscriber")));
        check(listener.call(strand, "start"));
        System.out.println("subscriber listening on port " + args[0] + "; Ctrl-C or end of input stops it");

        // Ctrl-C runs the hook. End of input runs stop directly, and System.exit then runs the
        // hook too, where compareAndSet fails, so gracefulStop happens once.
        AtomicBoolean stopped = new AtomicBoolean();
        Runnable stop = () -> {
            if (stopped.compareAndSet(false, true)) {
                // A fresh strand is used because this can run on the hook thread rather than on
                // main.
                check(listener.call(new Strand(), "gracefulStop"));
                System.out.println("subscriber stopped");
            }
        };
        Runtime.getRuntime().addShutdownHook(new Thread(stop));
        // read returns -1 only at end of input; the bytes it reads are discarded.
        while (System.in.read() >= 0) {
            // Reads until end of input.
        }
        stop.run();
        System.exit(0);
    }

    public static BString str(String text) {
        return StringUtils.fromString(text);
    }

    /** Builds a record of the given type from key/value pairs; its declared defaults fill the rest. */
    public static MapValue record(Type type, Object... keyValues) {
        // Pairs are counted as length / 2, so six arguments give three entries and an odd trailing
        // value is dropped. Each key must be a String or the cast fails.
        BInitialValueEntry[] entries = new BInitialValueEntry[keyValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(str((String) keyValues[2 * i]), keyValues[2 * i + 1]);
        }
        return (MapValue) new TypedescValueImpl(type).instantiate(entries);
    }

    /**
     * Turns any returned Throwable, such as an error value, into an IllegalStateException. Other
     * results, null included, pass through.
     */
    static void check(Object result) {
        if (result instanceof Throwable) {
            throw new IllegalStateException(result.toString());
        }
    }

    /**
     * A subscriber service, with the SubscriberServiceConfig annotation when a config is given; each remote
     * method prints its input.
     */
    public static class PrintingService extends AbstractObjectValue {
        public PrintingService(MapValue config) {
            super(serviceType(config));
        }

        /**
         * Builds a new service type on each call. Each remote method declares no parameters and
         * returns any.
         */
        static BServiceType serviceType(MapValue config) {
            Module module = new Module("example", "subscriber", "1");
            BServiceType type = new BServiceType("PrintingService", module, 0L);
            BMethodType[] methods = new BMethodType[REMOTE_METHODS.length];
            for (int i = 0; i < methods.length; i++) {
                methods[i] = new BRemoteMethodType(REMOTE_METHODS[i], module, type, new BFunctionType(module,
                        new Parameter[0], null, PredefinedTypes.TYPE_ANY, 0L, REMOTE_METHODS[i]), 0L);
            }
            type.setMethods(methods);
            // A null config leaves the type without annotations.
            if (config != null) {
                MapValueImpl<BString, Object> annotations = new MapValueImpl<>();
                annotations.put(SubscriberServiceConfigTypeId.s, config);
                type.setAnnotations(annotations);
            }
            return type;
        }

        @Override
        public Object call(Strand strand, String methodName, Object... args) {
            // Expects at least one argument. An error is printed as its message and any other
            // value in its string form.
            System.out.println(methodName + ": " + (args[0] instanceof BError error ? error.getErrorMessage() : args[0]));
            switch (methodName) {
                case "onSubscriptionVerification":
                    return record(SubscriptionVerificationSuccess.get());
                case "onUnsubscriptionVerification":
                    return record(UnsubscriptionVerificationSuccess.get());
                case "onEventNotification":
                    return record(Acknowledgement.get());
                // onSubscriptionValidationDenied, onHubError and any other name return nil.
                default:
                    return null;
            }
        }

        @Override
        public Object get(BString fieldName) {
            // The service has no fields: every read gives nil, and set discards its value.
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }
}
