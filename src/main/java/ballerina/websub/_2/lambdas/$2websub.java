/*
 * Adapts function-pointer calls, whose arguments arrive as an Object array, to the typed field
 * methods in $generated0. Every adapter casts args[0] to a Strand, passes it as the only argument
 * and returns the delegate's result unchanged; any further array elements are ignored.
 * Function-value holders, such as the ListenerConfiguration classes, reference these adapters by
 * method name, so renaming an adapter means changing the holder that points to it. The class keeps
 * no state and cannot be instantiated from outside.
 */
package ballerina.websub._2.lambdas;

import ballerina.websub._2.functions.$generated0;

public class $2websub {

    /**
     * The private constructor keeps the class a static-only container.
     */
    private $2websub() {
        
    }

    /**
     * Every adapter below has the same precondition: args is non-empty and args[0] is a Strand. An
     * empty array throws ArrayIndexOutOfBoundsException, and a wrong element throws
     * ClassCastException, before $generated0 is reached.
     */
    public static Object $RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds$lambda0$(Object[] args) {
        return $generated0.$RequestQueryParams_$r$RequestQueryParams$r$hubLeaseSeconds((io.ballerina.runtime.internal.
                scheduling.Strand) args[0]);
    }

    /**
     * The topic and hub adapters for SubscriptionChangeResponse differ only in which $generated0
     * method they call.
     */
    public static Object $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic$lambda1$(Object[] args) {
        return $generated0.$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$topic((io.ballerina.runtime.
                internal.scheduling.Strand) args[0]);
    }

    public static Object $SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub$lambda2$(Object[] args) {
        return $generated0.$SubscriptionChangeResponse_$r$SubscriptionChangeResponse$r$hub((io.ballerina.runtime.
                internal.scheduling.Strand) args[0]);
    }

    /**
     * The four SubscriptionChangeRequest adapters, lambda3 to lambda6, each reach the matching
     * field method in $generated0. The lambda number is part of the method name that holders point
     * to, so renumbering an adapter breaks those references.
     */
    public static Object $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret$lambda3$(Object[] args) {
        return $generated0.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$secret((io.ballerina.runtime.
                internal.scheduling.Strand) args[0]);
    }

    public static Object $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds$lambda4$(Object[] args) {
        return $generated0.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$leaseSeconds((io.ballerina.runtime.
                internal.scheduling.Strand) args[0]);
    }

    public static Object $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback$lambda5$(Object[] args) {
        return $generated0.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$callback((io.ballerina.runtime.
                internal.scheduling.Strand) args[0]);
    }

    public static Object $SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic$lambda6$(Object[] args) {
        return $generated0.$SubscriptionChangeRequest_$r$SubscriptionChangeRequest$r$topic((io.ballerina.runtime.
                internal.scheduling.Strand) args[0]);
    }

    /**
     * The timeout holder's FPValue reaches this adapter. The result is whatever $generated0
     * returns for the listener timeout, passed back as Object.
     */
    public static Object $r$ListenerConfiguration$r$timeout$lambda7$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$timeout((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * The ListenerConfiguration adapters lambda7 to lambda18 each call the $generated0 method
     * whose name is the adapter's name without its $lambdaN$ suffix. For example,
     * $r$ListenerConfiguration$r$timeout$lambda7$ calls $r$ListenerConfiguration$r$timeout.
     */
    public static Object $r$ListenerConfiguration$r$http1Settings$lambda8$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$http1Settings((io.ballerina.runtime.internal.scheduling.Strand)
                args[0]);
    }

    /**
     * The timeBetweenStaleEviction holder uses this adapter, and that holder declares decimal as
     * the function's return type.
     */
    public static Object $r$ListenerConfiguration$r$timeBetweenStaleEviction$lambda9$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$timeBetweenStaleEviction((io.ballerina.runtime.internal.
                scheduling.Strand) args[0]);
    }

    public static Object $r$ListenerConfiguration$r$gracefulStopTimeout$lambda10$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$gracefulStopTimeout((io.ballerina.runtime.internal.
                scheduling.Strand) args[0]);
    }

    public static Object $r$ListenerConfiguration$r$host$lambda11$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$host((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $r$ListenerConfiguration$r$secureSocket$lambda12$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$secureSocket((io.ballerina.runtime.internal.scheduling.Strand)
                args[0]);
    }

    public static Object $r$ListenerConfiguration$r$minIdleTimeInStaleState$lambda13$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$minIdleTimeInStaleState((io.ballerina.runtime.internal.
                scheduling.Strand) args[0]);
    }

    public static Object $r$ListenerConfiguration$r$httpVersion$lambda14$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$httpVersion((io.ballerina.runtime.internal.scheduling.Strand)
                args[0]);
    }

    /**
     * The server holder's function value targets this adapter, and that holder declares the return
     * type through StringOptionalType.
     */
    public static Object $r$ListenerConfiguration$r$server$lambda15$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$server((io.ballerina.runtime.internal.scheduling.Strand)
                args[0]);
    }

    public static Object $r$ListenerConfiguration$r$http2InitialWindowSize$lambda16$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$http2InitialWindowSize((io.ballerina.runtime.internal.
                scheduling.Strand) args[0]);
    }

    /**
     * The socketConfig holder targets this adapter and declares ServerSocketConfig as the return
     * type of the function it backs.
     */
    public static Object $r$ListenerConfiguration$r$socketConfig$lambda17$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$socketConfig((io.ballerina.runtime.internal.scheduling.Strand)
                args[0]);
    }

    /**
     * requestLimits, lambda18, is the last adapter carrying the plain $r$ListenerConfiguration$r$
     * prefix.
     */
    public static Object $r$ListenerConfiguration$r$requestLimits$lambda18$(Object[] args) {
        return $generated0.$r$ListenerConfiguration$r$requestLimits((io.ballerina.runtime.internal.scheduling.Strand)
                args[0]);
    }

    /**
     * The $ListenerConfiguration_ prefix distinguishes this adapter from the
     * $r$ListenerConfiguration$r$ adapters, which call different methods.
     */
    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod$lambda19$(Object[] args)
    {
        // This adapter is numbered 19 and continues the sequence after requestLimits. Apart from
        // its prefix, it has the same Strand-only call shape as the other adapters.
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulShutdownPeriod((io.ballerina.
                runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * The two ContentDistributionMessage adapters reach the contentType and headers field methods
     * in $generated0.
     */
    public static Object $ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType$lambda20$(Object[] args)
    {
        return $generated0.$ContentDistributionMessage_$r$ContentDistributionMessage$r$contentType((io.ballerina.
                runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $ContentDistributionMessage_$r$ContentDistributionMessage$r$headers$lambda21$(Object[] args) {
        return $generated0.$ContentDistributionMessage_$r$ContentDistributionMessage$r$headers((io.ballerina.
                runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * The SubscriberServiceConfiguration adapters, lambda22 to lambda24, cover servicePath,
     * unsubscribeOnShutdown and appendServicePath.
     */
    public static Object $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath$lambda22$(Object[]
            args) {
        return $generated0.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$servicePath((io.ballerina.runtime.internal.
                scheduling.Strand) args[0]);
    }

    public static Object $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown$lambda23$(Object[]
            args) {
        return $generated0.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$unsubscribeOnShutdown((io.
                ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$appendServicePath$lambda24$(Object[]
            args) {
        return $generated0.$SubscriberServiceConfiguration_$r$SubscriberServiceConfiguration$r$appendServicePath((io.
                ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * The ClientConfiguration adapters, lambda25 to lambda29, finish the sequence; lambda29 is the
     * highest number in this class.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$responseLimits$lambda25$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$responseLimits((io.ballerina.runtime.
                internal.scheduling.Strand) args[0]);
    }

    /**
     * This adapter is distinct from the listener timeout adapter, lambda7, because it calls
     * $generated0's ClientConfiguration timeout method, so the two cannot be swapped.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$timeout$lambda26$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$timeout((io.ballerina.runtime.internal.
                scheduling.Strand) args[0]);
    }

    public static Object $ClientConfiguration_$r$ClientConfiguration$r$http2Settings$lambda27$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$http2Settings((io.ballerina.runtime.
                internal.scheduling.Strand) args[0]);
    }

    public static Object $ClientConfiguration_$r$ClientConfiguration$r$http1Settings$lambda28$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$http1Settings((io.ballerina.runtime.
                internal.scheduling.Strand) args[0]);
    }

    public static Object $ClientConfiguration_$r$ClientConfiguration$r$httpVersion$lambda29$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$httpVersion((io.ballerina.runtime.internal.
                scheduling.Strand) args[0]);
    }
}
