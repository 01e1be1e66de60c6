/*
 * Wraps $2websub lambda8 in a single shared function value whose inline type draws its return type
 * from the http module.
 */
package ballerina.websub._2.identifiers.global_vars;

import ballerina.http._2.constants.type_ref_types.ListenerHttp1Settings;
import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.lambdas.$2websub;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$ListenerConfiguration$r$http1Settings {
    /**
     * The return type comes from ListenerHttp1Settings.get(), so it must exist before this class
     * initialises; the empty Parameter array means no parameters, and the name string repeats the
     * class name.
     */
    public static FPValue functionValue = new FPValue($2websub::$r$ListenerConfiguration$r$http1Settings$lambda8$,
            new BFunctionType(WebSubModule.module, new Parameter[0], null, ListenerHttp1Settings.get(), 32L,
            "$r$ListenerConfiguration$r$http1Settings"),
            null,
            true);

    private $r$ListenerConfiguration$r$http1Settings() {}
}
