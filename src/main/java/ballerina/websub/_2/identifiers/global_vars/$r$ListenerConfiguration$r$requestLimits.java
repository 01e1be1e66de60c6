package ballerina.websub.identifiers.global_vars;

import ballerina.http._2.constants.type_ref_types.RequestLimitConfigs;
import ballerina.websub.v2.constants.modules.WebSubModule;
import ballerina.websub.v2.lambdas.WebSubLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ListenerConfigurationRequestLimits {
    /**
     * Return type comes from RequestLimitConfigs.get() in the http package, resolved once when
     * this class initialises; no parameters are declared.
     */
    public static FPValue functionValue = new FPValue(WebSubLambdas::listenerConfigurationRequestLimits,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, RequestLimitConfigs.get(), 32L,
            "$r$ListenerConfiguration$r$requestLimits"),
            null,
            true);

    private ListenerConfigurationRequestLimits() {}
}
