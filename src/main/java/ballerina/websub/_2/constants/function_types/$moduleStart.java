/*
 * Matches $_init.$moduleStart, which takes only a strand and returns null, the nil case of the
 * optional error.
 */
package ballerina.websub._2.constants.function_types;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.ErrorOrNil;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * v is built on first access to this class, using WebSubModule.module.
 */
public class $moduleStart {
    /**
     * Type of $moduleStart: no parameters, an optional error back.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[0], null, ErrorOrNil.get(), 536870944L,
        "$moduleStart");
}
