package ballerina.websub._2.constants.array_types;

import ballerina.websub._2.types.object_types.HttpService;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * The HttpService[] type, the services attached to a listener. Read as a static field, so it is
 * built when the class loads.
 */
public class ServiceArray {
    /**
     * HttpService.get() is resolved when this class loads.
     */
    public static final BArrayType type = new BArrayType(HttpService.get());

    private ServiceArray() {}
}
