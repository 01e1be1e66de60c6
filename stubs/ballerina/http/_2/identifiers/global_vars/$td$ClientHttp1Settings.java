/*
 * Stand-in for the HTTP module's typedesc of the ClientHttp1Settings record; instantiate builds that record.
 */
package ballerina.http._2.identifiers.global_vars;

import ballerina.http._2.constants.type_ref_types.ClientHttp1Settings;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $td$ClientHttp1Settings {

    public static TypedescValue v = new TypedescValueImpl(ClientHttp1Settings.get().getReferredType());

    private $td$ClientHttp1Settings() {
    }
}
