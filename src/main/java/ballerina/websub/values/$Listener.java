/*
 * Implements a WebSub subscriber listener on top of an HTTP listener. `init` either adopts a given
 * listener object or builds one on an integer port, then caches that listener's config, its port
 * and the shutdown period. `attach` and `attachWithConfig` both go through `executeAttach`, which
 * resolves a path, builds a callback URL, wraps the subscriber service in an adaptor and an HTTP
 * service, attaches it to the HTTP listener and then registers the pair natively. `start` starts
 * the HTTP listener before asking each registered service to subscribe. `gracefulStop`
 * unsubscribes each service, waits for verification up to a deadline, then stops the HTTP
 * listener. Internal calls go through the name-dispatching `call`, and field access goes through
 * `get`/`set` by field name.
 */
package ballerina.websub.values;

import ballerina.http._2.types.object_types.Listener;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046runtime._0.runtime;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;
import ballerina.log._2.identifiers.global_vars.$printWarn_error;
import ballerina.log._2.identifiers.global_vars.$printWarn_stackTrace;
import ballerina.log._2.natives;
import ballerina.log._2.typedescs.$KeyValues;
import ballerina.log._2.types.record_types.KeyValues;
import ballerina.time._2.identifiers.global_vars.$utcNow_precision;
import ballerina.time._2.time_apis;
import ballerina.websub._2.constants.function_types.$lambda$_0;
import ballerina.websub._2.constants.strings.AttachErrorMessage;
import ballerina.websub._2.constants.strings.MissingServiceConfigMessage;
import ballerina.websub._2.constants.strings.AttachWithConfigErrorMessage;
import ballerina.websub._2.constants.strings.PortField;
import ballerina.websub._2.constants.strings.ListenerConfigField;
import ballerina.websub._2.constants.strings.SecretKey;
import ballerina.websub._2.constants.strings.HttpListenerField;
import ballerina.websub._2.constants.strings.ServicePathKey;
import ballerina.websub._2.constants.strings.EmptyServicePathMessage;
import ballerina.websub._2.constants.strings.ServicePathConversionErrorMessage;
import ballerina.websub._2.constants.strings.DetachErrorMessage;
import ballerina.websub._2.constants.strings.SecureSocketKey;
import ballerina.websub._2.constants.strings.ListenerConfigWarningMessage;
import ballerina.websub._2.constants.strings.StartErrorMessage;
import ballerina.websub._2.constants.strings.SubscriptionErrorPrefix;
import ballerina.websub._2.constants.strings.UnsubscriptionWarningMessage;
import ballerina.websub._2.constants.strings.StopErrorMessage;
import ballerina.websub._2.constants.strings.GracefulShutdownPeriodField;
import ballerina.websub._2.constants.strings.HttpListenerInitErrorMessage;
import ballerina.websub._2.constants.type_ref_types.Error;
import ballerina.websub._2.constants.type_ref_types.ListenerError;
import ballerina.websub._2.constants.type_ref_types.SubscriptionInitiationError;
import ballerina.websub._2.constants.union_types.DetachedHttpServiceType;
import ballerina.websub._2.constants.union_types.AttachedServicesType;
import ballerina.websub._2.identifiers.global_vars.$td$CommonResponse;
import ballerina.websub._2.sub_listener;
import ballerina.websub._2.types.object_types.HttpService;
import ballerina.websub._2.types.object_types.HttpToWebsubAdaptor;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.repository.RepositoryImpl;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.utils.ValueComparisonUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.stdlib.websub.NativeWebSubListenerAdaptor;

import java.util.concurrent.locks.ReentrantLock;

public class $Listener extends AbstractObjectValue implements BObject {
    /**
     * Wrapped HTTP listener. It is set only in `init` and read through `get(HttpListenerField.s)`
     * by attach, detach, start and stop.
     */
    BObject httpListener;
    /**
     * Config returned by the HTTP listener's `getConfig`, not the config passed to `init`. `start`
     * checks it for a secure-socket entry, and `executeAttach` passes it to callback URL
     * construction.
     */
    MapValue listenerConfig;
    long port;
    /**
     * Number of seconds `waitForVerification` adds to the current time to form its polling
     * deadline.
     */
    DecimalValue gracefulShutdownPeriod;
    public ReentrantLock $lock = new ReentrantLock();



    /**
     * Folds the services with the shared lambda, starting from `true`, and casts the result to
     * `Boolean`. An empty array therefore yields `true` at once, so the wait loop ends without
     * polling.
     */
    public boolean isVerificationCompleted(Strand strand, ArrayValue services)  {
        return (Boolean)array.reduce(strand, services, new FPValue(ballerina.websub._2.lambdas.$1values.$Listener::$lambda$_0$lambda0$, $lambda$_0.v, null, false), true);
    }

    public Object attach(Strand __strand, BObject service, Object name)  {
        Object serviceConfig = null;
        Object serviceRegistrationResult = null;
        serviceConfig = sub_listener.retrieveSubscriberServiceAnnotations(__strand, service);
        // A service with no subscriber annotation cannot be attached. It gets a `ListenerError`
        // with no cause and a read-only empty `CommonResponse` detail.
        if ((serviceConfig == null  ? 0 : 1) <= 0) {
            return new ErrorValue(ListenerError.get(), MissingServiceConfigMessage.s, (ErrorValue)null, (BMap)value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0])));
        }
        // `executeAttach` returns null on success. Any other result is its error, which becomes
        // the cause of the `AttachErrorMessage` error returned here.
        serviceRegistrationResult = this.call(__strand, "executeAttach", new Object[]{ service, (MapValueImpl)serviceConfig, name });
        return !((serviceRegistrationResult == null  ? 0 : 1) <= 0) ? new ErrorValue(Error.get(), AttachErrorMessage.s, (ErrorValue)serviceRegistrationResult, (BMap)value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0]))) : null;
    }

    /**
     * Same flow as `attach`, except the caller's config is used directly and no annotation lookup
     * is made, so there is no missing-config check.
     */
    public Object attachWithConfig(Strand __strand, BObject service, MapValue serviceConfig, Object name)  {
        Object serviceRegistrationResult = this.call(__strand, "executeAttach", new Object[]{ service, serviceConfig, name });
        return !((serviceRegistrationResult == null  ? 0 : 1) <= 0) ? new ErrorValue(Error.get(), AttachWithConfigErrorMessage.s, (ErrorValue)serviceRegistrationResult, (BMap)value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0]))) : null;
    }

    public Object executeAttach(Strand __strand, BObject service, MapValue serviceConfig, Object name)  {
        BString httpServicePath = null;
        Object adaptor = null;
        Object result = null;
        Object httpServiceFromInit = null;
        Object servicePath = null;
        BString resolvedCallbackUrl = null;
        Object httpService = null;
        // Decides from the config and the attach name whether the path comes from the config's
        // path bytes or from the name as given.
        boolean generateServicePath = sub_listener.shouldUseGeneratedServicePath(__strand, serviceConfig, name);
        Object attachResult = null;
        if (!generateServicePath) {
            // The name is used unchanged, whatever its type; `retrieveCompleteServicePath` turns
            // it into the final string path.
            servicePath = name;
        } else {
            // Returns either a decoded string or an error value. An error is returned as-is, so
            // nothing is attached.
            Object generatedServicePath = this.call(__strand, "retrieveGeneratedServicePath", new Object[]{ serviceConfig });
            if (generatedServicePath instanceof BError) {
                return (ErrorValue)TypeChecker.checkCast(generatedServicePath, PredefinedTypes.TYPE_ERROR);
            }
            servicePath = (BString)TypeChecker.checkCast(generatedServicePath, PredefinedTypes.TYPE_STRING);
        }
        httpServicePath = sub_listener.retrieveCompleteServicePath(__strand, servicePath);
        // The callback URL is built from this listener's own port and config, so `init` must have
        // set both fields before any attach.
        resolvedCallbackUrl = sub_listener.constructCallbackUrl(__strand, serviceConfig, TypeChecker.anyToInt(this.get(PortField.s)), (MapValueImpl)this.get(ListenerConfigField.s), httpServicePath, generateServicePath);
        adaptor = new $HttpToWebsubAdaptor(HttpToWebsubAdaptor.get());
        ((BObject)adaptor).call(__strand, "$init$", new Object[]{ service });
        httpServiceFromInit = new $HttpService(HttpService.get());
        // The HTTP service's `$init$` returns null on success, otherwise an error. The next line
        // keeps the object only when no error came back.
        result = ((BObject)httpServiceFromInit).call(__strand, "$init$", new Object[]{ adaptor, resolvedCallbackUrl, ((MapValueImpl)serviceConfig).get(SecretKey.s) });
        httpService = (result == null  ? 0 : 1) <= 0 ? httpServiceFromInit : result;
        if (httpService instanceof BError) {
            return (ErrorValue)TypeChecker.checkCast(httpService, PredefinedTypes.TYPE_ERROR);
        }
        // The HTTP service is mounted under the complete path. A non-null result is an error and
        // ends the attach before the native registration.
        attachResult = ((BObject)this.get(HttpListenerField.s)).call(__strand, "attach", new Object[]{ httpService, httpServicePath });
        if (!((attachResult == null  ? 0 : 1) <= 0)) {
            return (ErrorValue)TypeChecker.checkCast(attachResult, PredefinedTypes.TYPE_ERROR);
        }
        // Native registration of path, subscriber service, HTTP service and config happens only
        // after the HTTP attach has succeeded. Its return value is ignored, but anything it throws
        // propagates.
        this.call(__strand, "externAttach", new Object[]{ httpServicePath, service, httpService, serviceConfig });
        return null;
    }

    public Object retrieveGeneratedServicePath(Strand __strand, MapValue serviceConfig)  {
        ArrayValue servicePath = null;
        Object pathConversionResult = null;
        Object pathString = null;
        // The config entry under `ServicePathKey` is cast to an array and treated as bytes of the
        // path.
        servicePath = (ArrayValue)((MapValueImpl)serviceConfig).get(ServicePathKey.s);
        // A zero-length array cannot form a path and yields the `EmptyServicePathMessage` error
        // with no cause.
        if (array.length(__strand, servicePath) == 0L) {
            return new ErrorValue(Error.get(), EmptyServicePathMessage.s, (ErrorValue)null, (BMap)value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0])));
        }
        // `string:fromBytes` decodes the bytes as UTF-8. Invalid bytes return an error instead of
        // a string.
        pathConversionResult = string.fromBytes(__strand, (ArrayValue)((MapValueImpl)serviceConfig).get(ServicePathKey.s));
        // A decode error becomes the cause of a `ServicePathConversionErrorMessage` error;
        // otherwise the decoded string is returned.
        pathString = (!(pathConversionResult instanceof BError) ? 1 : 0) <= 0 ? new ErrorValue(Error.get(), ServicePathConversionErrorMessage.s, (ErrorValue)pathConversionResult, (BMap)value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0]))) : (BString)pathConversionResult;
        return pathString;
    }
    /**
     * Bridges to the native adaptor. Ballerina errors are rethrown unchanged, stack overflows go
     * through `trapError`, and any other throwable is wrapped as an interop error.
     */
    public Object externAttach(Strand __strand, BString servicePath, BObject subscriberService, BObject httpService, MapValue config) {
        try {
            NativeWebSubListenerAdaptor.externAttach(this, servicePath, subscriberService, httpService, (BMap)config);
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object detach(Strand __strand, BObject service)  {
        Object result = null;
        Object currentHttpService = null;
        // Native lookup returns the HTTP service stored for this subscriber service at attach
        // time, or null.
        currentHttpService = this.call(__strand, "detachHttpService", new Object[]{ service });
        // If no HTTP service was stored, nothing is detached from the HTTP listener and the result
        // is null.
        if ((currentHttpService == null  ? 0 : 1) > 0) {
            // Detaches the stored HTTP service, not the subscriber service, because the former is
            // what the HTTP listener holds.
            result = ((BObject)this.get(HttpListenerField.s)).call(__strand, "detach", new Object[]{ (BObject)currentHttpService });
            if ((result == null  ? 0 : 1) > 0) {
                return new ErrorValue(Error.get(), DetachErrorMessage.s, (ErrorValue)result, (BMap)value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0])));
            }
        }
        return null;
    }
    /**
     * A native result that is not already a Ballerina reference value is wrapped in a handle
     * before being cast to `DetachedHttpServiceType`. Native exceptions are mapped as in
     * `externAttach`.
     */
    public Object detachHttpService(Strand __strand, BObject subscriberService) {
        try {
            Object tmpReturn = NativeWebSubListenerAdaptor.detachHttpService(this, subscriberService);
            if (tmpReturn != null && !(tmpReturn instanceof BRefValue)) {
                tmpReturn = new HandleValue(tmpReturn);
            }
            return TypeChecker.checkCast(tmpReturn, DetachedHttpServiceType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object start(Strand __strand)  {
        Object result = null;
        Object subscription = null;
        Object attachedServices = null;
        // Only warns when the config has no entry under SecureSocketKey. Startup goes on
        // either way.
        if (((MapValueImpl)this.get(ListenerConfigField.s)).get(SecureSocketKey.s) == null) {
            // Builds the error value passed as the warning's error argument; the following line
            // also computes the stack-trace argument from it.
            Object err = $printWarn_error.v.function.apply(new Object[]{ __strand, ListenerConfigWarningMessage.s });
            natives.printWarn(__strand, ListenerConfigWarningMessage.s, err, $printWarn_stackTrace.v.function.apply(new Object[]{__strand, ListenerConfigWarningMessage.s, err}), (MapValue)((TypedescValue)new $KeyValues(KeyValues.get())).instantiate(new BInitialValueEntry[0]));
        }
        // The HTTP listener is started before any subscription is initiated. If starting fails,
        // start returns at once and no service subscribes.
        result = ((BObject)this.get(HttpListenerField.s)).call(__strand, "start", new Object[0]);
        if ((result == null  ? 0 : 1) > 0) {
            return new ErrorValue(Error.get(), StartErrorMessage.s, (ErrorValue)result, (BMap)value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0])));
        }
        // Null means no services are registered, so start returns null after only starting the
        // HTTP listener.
        attachedServices = this.call(__strand, "retrieveAttachedServices", new Object[0]);
        if ((attachedServices == null  ? 0 : 1) > 0) {
            ArrayValue allServices = (ArrayValue)attachedServices;
            long index = 0L;
            long length = array.length(__strand, allServices);
            while (index < length) {
                BObject service = (BObject)allServices.getRefValue(index);
                // `addExact` would throw rather than wrap if the index overflowed. The index is
                // advanced before the call, so an early return leaves no half-updated state.
                index = MathUtils.addExact(index, 1L);
                subscription = service.call(__strand, "initiateSubscription", new Object[0]);
                // The first failed subscription stops the loop, so later services are not
                // subscribed. The returned error carries only the prefixed message text; the inner
                // error is not attached as a cause.
                if ((subscription == null  ? 0 : 1) > 0) {
                    return new ErrorValue(SubscriptionInitiationError.get(), SubscriptionErrorPrefix.s.concat(error.message(__strand, (ErrorValue)subscription)), (ErrorValue)null, (BMap)value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0])));
                }
            }
        }
        return null;
    }

    public Object gracefulStop(Strand __strand)  {
        Object result = null;
        Object unsubscriptionResult = null;
        result = this.call(__strand, "retrieveAttachedServices", new Object[0]);
        // With no registered services, unsubscription and waiting are skipped, and only the HTTP
        // listener is stopped.
        if ((result == null  ? 0 : 1) > 0) {
            ArrayValue allServices = (ArrayValue)result;
            long index = 0L;
            long length = array.length(__strand, allServices);
            while (index < length) {
                BObject service = (BObject)allServices.getRefValue(index);
                index = MathUtils.addExact(index, 1L);
                unsubscriptionResult = service.call(__strand, "initiateUnsubscription", new Object[0]);
                // An unsubscription failure is only logged as a warning. The loop continues with
                // the next service and does not change the returned result.
                if ((unsubscriptionResult == null  ? 0 : 1) > 0) {
                    natives.printWarn(__strand, UnsubscriptionWarningMessage.s, (ErrorValue)unsubscriptionResult, $printWarn_stackTrace.v.function.apply(new Object[]{__strand, UnsubscriptionWarningMessage.s, (ErrorValue)unsubscriptionResult}), (MapValue)((TypedescValue)new $KeyValues(KeyValues.get())).instantiate(new BInitialValueEntry[0]));
                }
            }
            // Waits on the same service array so the HTTP listener stays up while verification of
            // the unsubscriptions can still complete.
            this.call(__strand, "waitForVerification", new Object[]{ (ArrayValue)result });
        }
        // `result` is reused here. The HTTP listener is gracefully stopped in every case, and only
        // its error decides the return value.
        result = ((BObject)this.get(HttpListenerField.s)).call(__strand, "gracefulStop", new Object[0]);
        return !((result == null  ? 0 : 1) <= 0) ? new ErrorValue(Error.get(), StopErrorMessage.s, (ErrorValue)result, (BMap)value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0]))) : null;
    }
    /**
     * Same wrapping and exception mapping as `detachHttpService`, cast to `AttachedServicesType`.
     * Callers treat null as "no services".
     */
    public Object retrieveAttachedServices(Strand __strand) {
        try {
            Object tmpReturn = NativeWebSubListenerAdaptor.retrieveAttachedServices(this);
            if (tmpReturn != null && !(tmpReturn instanceof BRefValue)) {
                tmpReturn = new HandleValue(tmpReturn);
            }
            return TypeChecker.checkCast(tmpReturn, AttachedServicesType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object waitForVerification(Strand __strand, ArrayValue services)  {
        ArrayValue deadline = null;
        // Deadline is the current UTC time plus `gracefulShutdownPeriod` seconds, so the period
        // must be set by `init` first.
        deadline = time_apis.utcAddSeconds(__strand, time_apis.utcNow(__strand, $utcNow_precision.v.function.apply(new Object[]{ __strand })), TypeChecker.anyToDecimal(this.get(GracefulShutdownPeriodField.s)));

        // Poll every two seconds until all services are verified or the shutdown period has passed
        while (!((Boolean)this.call(__strand, "isVerificationCompleted", new Object[]{ services })) && ValueComparisonUtils.compareValueGreaterThan(time_apis.utcDiffSeconds(__strand, deadline, time_apis.utcNow(__strand, $utcNow_precision.v.function.apply(new Object[]{ __strand }))), new DecimalValue("0"))) {
            // The loop overshoots the deadline by up to one sleep. Example: with a period of 5 and
            // no verification, checks run at about 0, 2 and 4 seconds with 5, 3 and 1 seconds
            // left, and at about 6 seconds the difference is negative, so the loop exits. With a
            // period of 0 the loop never runs.
            runtime.sleep(__strand, new DecimalValue("2"));
        }

        return null;
    }

    /**
     * Stops the HTTP listener without unsubscribing or waiting for verification. Its error becomes
     * the cause of a `StopErrorMessage` error.
     */
    public Object immediateStop(Strand __strand)  {
        Object result = null;
        result = ((BObject)this.get(HttpListenerField.s)).call(__strand, "immediateStop", new Object[0]);
        return !((result == null  ? 0 : 1) <= 0) ? new ErrorValue(Error.get(), StopErrorMessage.s, (ErrorValue)result, (BMap)value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0]))) : null;
    }

    /**
     * Constructor entry point; the object is built first and then initialised by dispatching to
     * `init`.
     */
    public Object $init$(Strand __strand, Object listenTo, MapValue config)  {
        return this.call(__strand, "init", new Object[]{ listenTo, config });
    }

    public Object init(Strand __strand, Object listenTo, MapValue listenerConfig)  {
        Object result = null;
        Object httpListener = null;
        BObject httpListenerObject = null;
        MapValue httpListenerConfig = null;
        // Any `listenTo` that is not an int is taken as an already-built HTTP listener object and
        // stored without being configured here.
        if (!TypeChecker.checkIsType(listenTo, PredefinedTypes.TYPE_INT)) {
            this.setOnInitialization(HttpListenerField.s, (BObject)listenTo);
        } else {
            // For an int, a new HTTP listener is built on that port with settings derived from the
            // given WebSub listener config.
            httpListenerConfig = sub_listener.retrieveHttpListenerConfig(__strand, listenerConfig);
            httpListenerObject = new ballerina.http._2.values.$Listener(Listener.get());
            httpListener = httpListenerObject.call(__strand, "$init$", new Object[]{ TypeChecker.anyToInt(listenTo), httpListenerConfig });
            // The HTTP listener's `$init$` returns null on success, so the object itself is kept;
            // an error is left as the value and handled below.
            httpListener = !(httpListener instanceof BError) ? httpListenerObject : httpListener;
            if (httpListener instanceof BError) {
                return new ErrorValue(Error.get(), HttpListenerInitErrorMessage.s, (ErrorValue)httpListener, (BMap)value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0])));
            }
            this.setOnInitialization(HttpListenerField.s, (BObject)httpListener);
        }
        // Whichever branch ran, the listener config field is filled from the HTTP listener itself,
        // so a passed-in listener's own settings win.
        result = ((BObject)this.get(HttpListenerField.s)).call(__strand, "getConfig", new Object[0]);
        this.setOnInitialization(ListenerConfigField.s, (MapValueImpl)result);
        // The port is read back from the HTTP listener, so it is also correct when a prebuilt
        // listener was passed in.
        this.setOnInitialization(PortField.s, TypeChecker.anyToInt(((BObject)this.get(HttpListenerField.s)).call(__strand, "getPort", new Object[0])));
        // Only the shutdown period is taken from the config argument, converted to decimal.
        this.setOnInitialization(GracefulShutdownPeriodField.s, TypeChecker.anyToDecimal(((MapValueImpl)listenerConfig).get(GracefulShutdownPeriodField.s)));
        return null;
    }

    public $Listener(Type __type) {
        super(__type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "isVerificationCompleted":
                return isVerificationCompleted(strand, (ArrayValue)args[0]);
            case "attach":
                {
                    Object attachResult = attach(strand, (BObject)args[0], args[1]);
                    // After the attach attempt, the service is recorded against this listener in
                    // the runtime repository, whether or not the attach returned an error.
                    RepositoryImpl.addServiceListener((BObject)this, (BObject)args[0], args[1]);
                    return attachResult;
                }
            case "detach":
                return detach(strand, (BObject)args[0]);
            case "retrieveGeneratedServicePath":
                return retrieveGeneratedServicePath(strand, (MapValueImpl)args[0]);
            case "waitForVerification":
                {
                    // The method's result is dropped and null returned; `waitForVerification`
                    // always returns null anyway.
                    waitForVerification(strand, (ArrayValue)args[0]);
                    return null;
                }
            case "init":
                return init(strand, args[0], (MapValueImpl)args[1]);
            case "start":
                return start(strand);
            case "executeAttach":
                return executeAttach(strand, (BObject)args[0], (MapValueImpl)args[1], args[2]);
            case "gracefulStop":
                return gracefulStop(strand);
            case "detachHttpService":
                return detachHttpService(strand, (BObject)args[0]);
            case "attachWithConfig":
                return attachWithConfig(strand, (BObject)args[0], (MapValueImpl)args[1], args[2]);
            case "immediateStop":
                return immediateStop(strand);
            case "$init$":
                return $init$(strand, args[0], (MapValueImpl)args[1]);
            case "retrieveAttachedServices":
                return retrieveAttachedServices(strand);
            case "externAttach":
                {
                    // The native attach's return value is dropped here; only a thrown error
                    // reaches the caller.
                    externAttach(strand, (BString)args[0], (BObject)args[1], (BObject)args[2], (MapValueImpl)args[3]);
                    return null;
                }
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString(new StringBuilder("No such method: ").append(methodName).toString()));
    }

    @Override
    public Object get(BString fieldName) {
        return get(fieldName.getValue());
    }

    /**
     * Maps each of the four field names to its Java field; any other name throws a "No such field"
     * error.
     */
    public Object get(String name) {
        switch (name) {
            case "port":
                return port;
            case "gracefulShutdownPeriod":
                return gracefulShutdownPeriod;
            case "listenerConfig":
                return listenerConfig;
            case "httpListener":
                return httpListener;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString(new StringBuilder("No such field: ").append(name).toString()));
    }

    @Override
    public void set(BString fieldName, Object fieldValue) {
        String name;
        // `checkFieldUpdate` is applied to every external write before the value is stored.
        checkFieldUpdate(name = fieldName.getValue(), fieldValue);
        set(name, fieldName, fieldValue);
    }

    /**
     * Converts each value to the field's Java type, with the port as a long and the period as a
     * decimal. Unknown names throw.
     */
    protected void set(String name, BString fieldName, Object fieldValue) {
        switch (name) {
            case "port":
                port = TypeChecker.anyToInt(fieldValue);
                return;
            case "gracefulShutdownPeriod":
                gracefulShutdownPeriod = TypeChecker.anyToDecimal(fieldValue);
                return;
            case "listenerConfig":
                listenerConfig = (MapValueImpl)fieldValue;
                return;
            case "httpListener":
                httpListener = (BObject)fieldValue;
                return;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString(new StringBuilder("No such field: ").append(name).toString()));
    }

    /**
     * Writes without `checkFieldUpdate`, which is how `init` fills the four fields while the
     * object is being set up.
     */
    public void setOnInitialization(BString fieldName, Object fieldValue) {
        set(fieldName.getValue(), fieldName, fieldValue);
    }

}
