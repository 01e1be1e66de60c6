package ballerina.websub._2.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The websub module (org ballerina, version 2) that the module's types and functions belong to.
 */
public class WebSubModule {
    /**
     * Every function type in this package is attached to this module.
     */
    public static final Module module = new Module("ballerina", "websub", "2");

    private WebSubModule() {}
}
