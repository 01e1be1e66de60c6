/*
 * Defines the runtime signature of a websub module function that takes one HTTP Response named
 * response and returns the type from TupleOrErrorUnion.get().
 */
package ballerina.websub._2.constants.function_types;

import ballerina.http._2.types.object_types.Response;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.constants.union_types.TupleOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class extractTopicAndHubUrls {
    /**
     * Its flags value differs from the one used by the zero-parameter function types in this
     * package.
     */
    public static FunctionType v = new BFunctionType(WebSubModule.module,
        new Parameter[] { new Parameter("response", false, null, Response.get())
         }, null, TupleOrErrorUnion.get(),
        536870944L, "extractTopicAndHubUrls");
}
