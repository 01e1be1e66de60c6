package ballerina.websub._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Value of the record type SubscriptionChangeResponse; the type it is built with holds the fields.
 */
public class $SubscriptionChangeResponse<K, V> extends MapValueImpl<K, V> {
    /**
     * The type passed in sets the fields; all map behaviour comes from MapValueImpl, unchanged.
     */
    public $SubscriptionChangeResponse(Type type) {
        super(type);
    }
}
