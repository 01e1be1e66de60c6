package ballerina.websub._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Value of the record type $anonType$discoveryConfig$SubscriberServiceConfiguration$_0; the type it is built with holds the fields.
 */
public class $$anonType$discoveryConfig$SubscriberServiceConfiguration$_0<K, V> extends MapValueImpl<K, V> {
    /**
     * The type passed in sets this record's fields; this class adds no behaviour beyond
     * MapValueImpl.
     */
    public $$anonType$discoveryConfig$SubscriberServiceConfiguration$_0(Type type) {
        super(type);
    }
}
