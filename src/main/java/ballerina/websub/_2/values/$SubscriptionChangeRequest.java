package ballerina.websub._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Value of the record type SubscriptionChangeRequest; the type it is built with holds the fields.
 */
public class $SubscriptionChangeRequest<K, V> extends MapValueImpl<K, V> {
    /**
     * The type passed in sets the fields; all map behaviour comes from MapValueImpl, unchanged.
     */
    public $SubscriptionChangeRequest(Type type) {
        super(type);
    }
}
