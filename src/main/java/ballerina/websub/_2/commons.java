package ballerina.websub._2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Helpers shared by the subscription client and the discovery service.
 */
public class commons {

    /**
     * Maps the websub ClientConfiguration onto an HTTP ClientConfiguration. Every field of the closed
     * websub record is an HTTP ClientConfiguration field too; a field absent from the websub
     * configuration stays absent, so the HTTP client applies its own default.
     */
    public static MapValue retrieveHttpClientConfig(Strand __strand, MapValue config) {
        // Typed as the http ClientConfiguration record, so the result fits wherever http expects
        // one.
        MapValue<BString, Object> httpClientConfig =
                new MapValueImpl<>(ballerina.http._2.constants.type_ref_types.ClientConfiguration.get());
        // Entries go across by the same key, with no renaming or conversion.
        httpClientConfig.putAll(config);
        return httpClientConfig;
    }
}
