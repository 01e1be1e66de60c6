package ballerina.websub._2.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The http module (org ballerina, version 2), for the http types this module names.
 */
public class HttpModule {
    /**
     * The version is the major version "2" alone, like the _2 package segment.
     */
    public static final Module module = new Module("ballerina", "http", "2");

    private HttpModule() {}
}
