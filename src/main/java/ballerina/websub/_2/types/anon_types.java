/*
 * Resolves an integer type id to a runtime Type by matching it in a switch and returning the
 * result of the get() method on the holder class for that id. The public getAnonType only forwards
 * to the private getAnonType0, where the matching happens. The typeName argument plays no part in
 * the lookup and is used only in the error raised when no id matches. The class keeps no state, so
 * whatever a holder's get() returns goes straight back to the caller.
 */
package ballerina.websub._2.types;

import ballerina.websub._2.types.record_types.$anonType$discoveryConfig$SubscriberServiceConfiguration$_0;
import ballerina.websub._2.types.union_types.$anonType$ACCEPT_HEADER$_0;
import ballerina.websub._2.types.union_types.$anonType$ACCEPT_LANGUAGE_HEADER$_0;
import ballerina.websub._2.types.union_types.$anonType$COMMON_SERVICE_PATH$_0;
import ballerina.websub._2.types.union_types.$anonType$CONTENT_TYPE$_0;
import ballerina.websub._2.types.union_types.$anonType$HTTP$_0;
import ballerina.websub._2.types.union_types.$anonType$HTTPS$_0;
import ballerina.websub._2.types.union_types.$anonType$HUB_CALLBACK$_0;
import ballerina.websub._2.types.union_types.$anonType$HUB_CHALLENGE$_0;
import ballerina.websub._2.types.union_types.$anonType$HUB_LEASE_SECONDS$_0;
import ballerina.websub._2.types.union_types.$anonType$HUB_MODE$_0;
import ballerina.websub._2.types.union_types.$anonType$HUB_REASON$_0;
import ballerina.websub._2.types.union_types.$anonType$HUB_SECRET$_0;
import ballerina.websub._2.types.union_types.$anonType$HUB_TOPIC$_0;
import ballerina.websub._2.types.union_types.$anonType$MODE_DENIED$_0;
import ballerina.websub._2.types.union_types.$anonType$MODE_HUB_ERROR$_0;
import ballerina.websub._2.types.union_types.$anonType$MODE_SUBSCRIBE$_0;
import ballerina.websub._2.types.union_types.$anonType$MODE_UNSUBSCRIBE$_0;
import ballerina.websub._2.types.union_types.$anonType$SHA1$_0;
import ballerina.websub._2.types.union_types.$anonType$SHA_256$_0;
import ballerina.websub._2.types.union_types.$anonType$SHA_384$_0;
import ballerina.websub._2.types.union_types.$anonType$SHA_512$_0;
import ballerina.websub._2.types.union_types.$anonType$X_HUB_SIGNATURE$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Has only static methods and no fields, so there is nothing to set up or share between calls
 * beyond what the holder classes themselves provide.
 */
public class anon_types {    
    
    /**
     * Callers must pass one of the exact ids listed below. Two calls with the same id but
     * different names return the same result, because the name is read only when the lookup fails.
     */
    public static Type getAnonType(int typeId, String typeName) {
        return getAnonType0(typeId, typeName);
    }
    
    /**
     * Ids are compared for plain int equality against distinct case constants, so negative values
     * such as -2047965477 are as valid as positive ones such as 37110. Order of the cases has no
     * effect on which branch runs.
     */
    private static Type getAnonType0(int typeId, String typeName) {
        switch (typeId) {
            case -2047965477:
                return $anonType$HUB_CHALLENGE$_0.get();
            case -1963098091:
                return $anonType$MODE_HUB_ERROR$_0.get();
            case -1135787451:
                return $anonType$HUB_MODE$_0.get();
            case -1096483142:
                return $anonType$HTTPS$_0.get();
            case -954355480:
                return $anonType$ACCEPT_LANGUAGE_HEADER$_0.get();
            case -718890876:
                return $anonType$HUB_REASON$_0.get();
            case -653741005:
                return $anonType$CONTENT_TYPE$_0.get();
            case -648993521:
                return $anonType$HUB_TOPIC$_0.get();
            case -483911660:
                return $anonType$MODE_UNSUBSCRIBE$_0.get();
            case -386956007:
                return $anonType$ACCEPT_HEADER$_0.get();
            case -381404102:
                return $anonType$X_HUB_SIGNATURE$_0.get();
            case 37110:
                return $anonType$COMMON_SERVICE_PATH$_0.get();
            case 170420632:
                return $anonType$HUB_SECRET$_0.get();
            case 258389347:
                return $anonType$HUB_CALLBACK$_0.get();
            case 678426886:
                return $anonType$MODE_DENIED$_0.get();
            case 1073011001:
                return $anonType$HTTP$_0.get();
            case 1082792028:
                return $anonType$SHA1$_0.get();
            case 1178275834:
                return $anonType$SHA_256$_0.get();
            case 1178308446:
                return $anonType$SHA_384$_0.get();
            case 1178361239:
                return $anonType$SHA_512$_0.get();
            case 1471467268:
                return $anonType$HUB_LEASE_SECONDS$_0.get();
            case 1629639969:
                // This is the one case whose holder is imported from record_types. Every other
                // case uses a holder from union_types, but all of them are returned the same way
                // through get().
                return $anonType$discoveryConfig$SubscriberServiceConfiguration$_0.get();
            case 2108396859:
                return $anonType$MODE_SUBSCRIBE$_0.get();
            // Any unlisted id lands here and throws rather than returning null. ErrorValue is
            // thrown without a throws clause, so it is unchecked and propagates to the caller. A
            // null typeName still produces a message, with null appended by string concatenation.
            default:
                throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
        }
    }
}
