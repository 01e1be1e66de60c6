package ballerina.websub.identifiers.global_vars;

import ballerina.websub.v2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.HttpVersionType;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ListenerConfigurationHttpVersion {
    /**
     * Return type is the HttpVersionType union, resolved via get() at class initialisation; takes
     * no parameters and names the httpVersion field.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::listenerConfigurationHttpVersion,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, HttpVersionType.get(), 32L,
            "$r$ListenerConfiguration$r$httpVersion"),
            null,
            true);

    private ListenerConfigurationHttpVersion() {}
}
