package ballerina.websub._2;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.stdlib.websub.NativeHttpToWebsubAdaptor;

/**
 * Module functions bound to the native adaptor. Ballerina errors are thrown on unchanged, a stack
 * overflow is trapped into a Ballerina error, and any other Throwable becomes an interop error.
 */
public class native_ {

    /**
     * Hands the user's service to the native side, which keeps it for this adaptor.
     */
    public static void externInit(Strand __strand, BObject adaptor, BObject serviceObj) {
        try {
            NativeHttpToWebsubAdaptor.externInit(adaptor, serviceObj);
        } catch (ErrorValue e) {
            // A Ballerina error is rethrown as it is, so the Throwable branch below does not wrap
            // it a second time as an interop error.
            throw e;
        } catch (StackOverflowError e) {
            // This is caught before Throwable so that deep recursion on the native side becomes a
            // trapped Ballerina error, not an interop error.
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * The http request that carried the given content message, or nil when none is known.
     */
    public static Object retrieveHttpRequest(Strand __strand, MapValue message) {
        try {
            return NativeHttpToWebsubAdaptor.retrieveHttpRequest((BMap) message);
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }
}
