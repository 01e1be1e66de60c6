package ballerina.websub._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Value of the record type _ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_; the type it is built with holds the fields.
 */
public class $_ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_<K, V> extends MapValueImpl<K, V> {
    /**
     * The type passed in sets this record's fields and their rules; this class adds no behaviour
     * of its own at all.
     */
    public $_ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_(Type type) {
        super(type);
    }
}
