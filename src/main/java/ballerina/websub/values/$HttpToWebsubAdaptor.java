/*
 * Bridges a Ballerina WebSub service object to native Java code that invokes its remote methods:
 * each public method hands the call to NativeHttpToWebsubAdaptor, along with this adaptor and a
 * BalEnvironment built from the current strand and module. A Java result that is not already a
 * runtime value is wrapped in a HandleValue, then checked against the union type that method must
 * return. Every method turns Java failures into runtime error values in the same way. The object
 * declares no fields, so get, set and setOnInitialization always fail. Calls by name go through
 * call, which also routes $init$ to init and from there to native_.externInit.
 */
package ballerina.websub.values;

import ballerina.websub._2.$_init;
import ballerina.websub._2.constants.array_types.MethodNamesArray;
import ballerina.websub._2.constants.union_types.SubscriptionVerificationResult;
import ballerina.websub._2.constants.union_types.UnsubscriptionVerificationResult;
import ballerina.websub._2.constants.union_types.ErrorHandlingResult;
import ballerina.websub._2.constants.union_types.EventNotificationResult;
import ballerina.websub._2.native_;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.websub.NativeHttpToWebsubAdaptor;

import java.util.concurrent.locks.ReentrantLock;

public class $HttpToWebsubAdaptor extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();

    public ArrayValue getServiceMethodNames(Strand $strand) {

        try {
            // The native list of method names is checked against MethodNamesArray.type before it
            // is returned as an ArrayValue.
            return (ArrayValue)TypeChecker.checkCast(NativeHttpToWebsubAdaptor.getServiceMethodNames(this), MethodNamesArray.type);
        } catch (ErrorValue error) {
            // A runtime error is rethrown unchanged, so Ballerina callers see the original error
            // value and not a wrapped one.
            throw error;
        } catch (StackOverflowError overflow) {
            // A stack overflow is converted by trapError into an error value instead of escaping
            // as a JVM error.
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            // Any other Throwable raised on the Java side is rethrown as an interop error.
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    public Object callOnSubscriptionVerificationMethod(Strand $strand, MapValue msg) {

        try {
            BMap message = (BMap)msg;
            // A fresh environment is built for each call, naming this method and passing an empty
            // parameter list, and is handed to the native side together with this adaptor and the
            // message map.
            Object result = NativeHttpToWebsubAdaptor.callOnSubscriptionVerificationMethod(new BalEnvironment($strand, $_init.$currentModule, "callOnSubscriptionVerificationMethod", new Parameter[0]), this, message);
            // Plain Java results are wrapped so the runtime can hold them as handles
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                // This test has no null check, unlike the three methods further down, so a null
                // native result is also wrapped as a handle before the cast.
                Object rawResult = result;
                result = new HandleValue(rawResult);
            }

            // Whatever the native side returned, after any wrapping, must match
            // SubscriptionVerificationResult to be returned.
            return TypeChecker.checkCast(result, SubscriptionVerificationResult.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    public Object callOnUnsubscriptionVerificationMethod(Strand $strand, MapValue msg) {

        try {
            BMap message = (BMap)msg;
            Object result = NativeHttpToWebsubAdaptor.callOnUnsubscriptionVerificationMethod(new BalEnvironment($strand, $_init.$currentModule, "callOnUnsubscriptionVerificationMethod", new Parameter[0]), this, message);
            // The same wrapping test as the subscription path, with no null check, so a null
            // result becomes a handle here too.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                Object rawResult = result;
                result = new HandleValue(rawResult);
            }

            return TypeChecker.checkCast(result, UnsubscriptionVerificationResult.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    public Object callOnSubscriptionDeniedMethod(Strand $strand, ErrorValue msg) {

        try {
            BError error = (BError)msg;
            Object result = NativeHttpToWebsubAdaptor.callOnSubscriptionDeniedMethod(new BalEnvironment($strand, $_init.$currentModule, "callOnSubscriptionDeniedMethod", new Parameter[0]), this, error);
            // Here result != null keeps a null result unwrapped, so nil reaches the
            // ErrorHandlingResult cast as nil and not as a handle.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                Object rawResult = result;
                result = new HandleValue(rawResult);
            }

            return TypeChecker.checkCast(result, ErrorHandlingResult.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    public Object callOnHubErrorMethod(Strand $strand, ErrorValue msg) {

        try {
            BError error = (BError)msg;
            Object result = NativeHttpToWebsubAdaptor.callOnHubErrorMethod(new BalEnvironment($strand, $_init.$currentModule, "callOnHubErrorMethod", new Parameter[0]), this, error);
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                Object rawResult = result;
                result = new HandleValue(rawResult);
            }

            return TypeChecker.checkCast(result, ErrorHandlingResult.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    public Object callOnEventNotificationMethod(Strand $strand, MapValue msg, BObject request) {

        try {
            BMap message = (BMap)msg;
            // The request object is passed to the native side untouched, next to the event
            // message.
            Object result = NativeHttpToWebsubAdaptor.callOnEventNotificationMethod(new BalEnvironment($strand, $_init.$currentModule, "callOnEventNotificationMethod", new Parameter[0]), this, message, request);
            // As with the error handlers, a null result is left as nil rather than wrapped.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                Object rawResult = result;
                result = new HandleValue(rawResult);
            }

            return TypeChecker.checkCast(result, EventNotificationResult.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    /**
     * Construction goes through call("init") rather than calling init directly, so it uses the
     * same name dispatch as every other invocation.
     */
    public Object $init$(Strand $strand, BObject serviceObj) {
        BObject service = serviceObj;
        BObject self = (BObject)this;
        Object[] args = new Object[1];
        args[0] = service;
        return self.call($strand, "init", args);
    }

    public Object init(Strand $strand, BObject serviceObj) {
        // All setup is done natively with the strand, this adaptor and the service object; init
        // itself always returns null.
        native_.externInit($strand, this, serviceObj);
        return null;
    }

    public $HttpToWebsubAdaptor(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Arguments are positional and are cast to the types each method expects; a name that
        // matches no case raises a "No such method" error.
        switch(name) {
            case "callOnEventNotificationMethod":
                // args[0] must be a MapValueImpl and args[1] a BObject, otherwise the cast fails
                // with a ClassCastException.
                return this.callOnEventNotificationMethod(strand, (MapValueImpl)args[0], (BObject)args[1]);
            case "init":
                // The results of init and $init$ are dropped, and call returns null for both.
                this.init(strand, (BObject)args[0]);
                return null;
            case "callOnSubscriptionDeniedMethod":
                return this.callOnSubscriptionDeniedMethod(strand, (ErrorValue)args[0]);
            case "getServiceMethodNames":
                return this.getServiceMethodNames(strand);
            case "callOnHubErrorMethod":
                return this.callOnHubErrorMethod(strand, (ErrorValue)args[0]);
            case "$init$":
                this.$init$(strand, (BObject)args[0]);
                return null;
            case "callOnUnsubscriptionVerificationMethod":
                return this.callOnUnsubscriptionVerificationMethod(strand, (MapValueImpl)args[0]);
            case "callOnSubscriptionVerificationMethod":
                return this.callOnSubscriptionVerificationMethod(strand, (MapValueImpl)args[0]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        // Because the object has no fields, every key ends in a "No such field" error.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // checkFieldUpdate runs before the error is thrown, so if it fails, its own failure
        // surfaces first.
        this.checkFieldUpdate(fieldName, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString key, Object value) {
        // Unlike set, no update check is done here, and the key is rejected straight away.
        String fieldName = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
