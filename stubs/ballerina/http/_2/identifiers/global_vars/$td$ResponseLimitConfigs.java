/*
 * Stand-in for the HTTP module's typedesc of the ResponseLimitConfigs record; instantiate builds that record.
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.type_ref_types.ResponseLimitConfigs;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $td$ResponseLimitConfigs {

    public static TypedescValue v = new TypedescValueImpl(ResponseLimitConfigs.get().getReferredType());

    private $td$ResponseLimitConfigs() {
    }
}
