package ballerina.websub._2;

import ballerina.websub._2.constants.modules.WebSubModule;
import ballerina.websub._2.identifiers.global_vars.$annotation_data;
import ballerina.websub._2.identifiers.global_vars.$td$CommonResponse;
import ballerina.websub._2.identifiers.global_vars.$td$SubscriptionChangeResponse;
import ballerina.websub._2.identifiers.global_vars.$td$SubscriptionPayload;
import ballerina.websub._2.types.record_types.CommonResponse;
import ballerina.websub._2.types.record_types.SubscriptionChangeResponse;
import ballerina.websub._2.types.record_types.SubscriptionPayload;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Module entry points. $moduleInit sets the current module and the module-level values before the
 * module's init function runs, so everything called from init can use them. Running it again only
 * sets the same values anew.
 */
public class $_init {
    /**
     * Null until $moduleInit runs.
     */
    public static Module $currentModule;

    /**
     * The module-level values are assigned first, so they are all set when the module's init runs
     * last. Returns null on success.
     */
    public static Object $moduleInit(Strand __strand) {
        $currentModule = WebSubModule.module;
        // The module's own types carry no annotations, so the annotation data starts empty.
        $annotation_data.data = new MapValueImpl<>();
        $td$CommonResponse.v = new TypedescValueImpl(CommonResponse.get());
        $td$SubscriptionChangeResponse.v = new TypedescValueImpl(SubscriptionChangeResponse.get());
        $td$SubscriptionPayload.v = new TypedescValueImpl(SubscriptionPayload.get());
        return $gen$_0046_0060init_0062_2(__strand);
    }

    /**
     * The module declares no listeners of its own, so there is nothing to start.
     */
    public static Object $moduleStart(Strand __strand) {
        // Always null, because the start step does nothing.
        return $gen$_0046_0060start_0062_2(__strand);
    }

    /**
     * The module has no main function, so executing it does nothing.
     */
    public static Object $moduleExecute(Strand __strand) {
        return null;
    }

    /**
     * Always returns null, so $moduleInit returns null too unless init throws.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand __strand) {
        init.init(__strand);
        return null;
    }

    /**
     * null means no error.
     */
    public static Object $gen$_0046_0060start_0062_2(Strand __strand) {
        return null;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand __strand) {
        return null;
    }
}
