package ballerina.websub._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Helpers shared by the subscription client and the discovery service.
 */
public class commons {

    /**
     * The websub ClientConfiguration fields, all of which the HTTP ClientConfiguration also has.
     */
    private static final String[] CLIENT_CONFIG_KEYS = new String[]{"httpVersion", "http1Settings", "http2Settings",
            "timeout", "followRedirects", "poolConfig", "auth", "retryConfig", "responseLimits", "secureSocket",
            "circuitBreaker"};

    /**
     * Maps the websub ClientConfiguration onto an HTTP ClientConfiguration. A field absent from the
     * websub configuration stays absent, so the HTTP client applies its own default.
     */
    public static MapValue retrieveHttpClientConfig(Strand __strand, MapValue config) {
        MapValue<BString, Object> httpClientConfig =
                new MapValueImpl<>(ballerina.http._2.constants.type_ref_types.ClientConfiguration.get());
        for (String name : CLIENT_CONFIG_KEYS) {
            BString key = StringUtils.fromString(name);
            if (config.containsKey(key)) {
                httpClientConfig.put(key, config.get(key));
            }
        }
        return httpClientConfig;
    }
}
