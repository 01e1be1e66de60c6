/*
 * Creates a new record value from a record type name. Each case pairs a type descriptor, obtained
 * through a static get() on a class in types.record_types, with the matching value class from
 * values, whose constructor takes that descriptor. The public createRecordValue only forwards to a
 * private switch, and an unknown name raises an ErrorValue.
 */
package ballerina.websub._2.creators;

import ballerina.websub._2.types.record_types.$anonType$discoveryConfig$SubscriberServiceConfiguration$_0;
import ballerina.websub._2.types.record_types.Acknowledgement;
import ballerina.websub._2.types.record_types.ClientConfiguration;
import ballerina.websub._2.types.record_types.CommonResponse;
import ballerina.websub._2.types.record_types.ContentDistributionMessage;
import ballerina.websub._2.types.record_types.ListenerConfiguration;
import ballerina.websub._2.types.record_types.RequestQueryParams;
import ballerina.websub._2.types.record_types.SubscriberServiceConfiguration;
import ballerina.websub._2.types.record_types.SubscriptionChangeRequest;
import ballerina.websub._2.types.record_types.SubscriptionChangeResponse;
import ballerina.websub._2.types.record_types.SubscriptionPayload;
import ballerina.websub._2.types.record_types.SubscriptionVerification;
import ballerina.websub._2.types.record_types.SubscriptionVerificationSuccess;
import ballerina.websub._2.types.record_types.UnsubscriptionVerification;
import ballerina.websub._2.types.record_types.UnsubscriptionVerificationSuccess;
import ballerina.websub._2.types.record_types._ballerina_0047websub_00582_0058Acknowledgement___readonly_;
import ballerina.websub._2.types.record_types._ballerina_0047websub_00582_0058CommonResponse___readonly_;
import ballerina.websub._2.types.record_types._ballerina_0047websub_00582_0058SubscriptionVerificationSuccess___readonly_;
import ballerina.websub._2.types.record_types._ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_;
import ballerina.websub._2.values.$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0;
import ballerina.websub._2.values.$Acknowledgement;
import ballerina.websub._2.values.$ClientConfiguration;
import ballerina.websub._2.values.$CommonResponse;
import ballerina.websub._2.values.$ContentDistributionMessage;
import ballerina.websub._2.values.$ListenerConfiguration;
import ballerina.websub._2.values.$RequestQueryParams;
import ballerina.websub._2.values.$SubscriberServiceConfiguration;
import ballerina.websub._2.values.$SubscriptionChangeRequest;
import ballerina.websub._2.values.$SubscriptionChangeResponse;
import ballerina.websub._2.values.$SubscriptionPayload;
import ballerina.websub._2.values.$SubscriptionVerification;
import ballerina.websub._2.values.$SubscriptionVerificationSuccess;
import ballerina.websub._2.values.$UnsubscriptionVerification;
import ballerina.websub._2.values.$UnsubscriptionVerificationSuccess;
import ballerina.websub._2.values.$_ballerina_0047websub_00582_0058Acknowledgement___readonly_;
import ballerina.websub._2.values.$_ballerina_0047websub_00582_0058CommonResponse___readonly_;
import ballerina.websub._2.values.$_ballerina_0047websub_00582_0058SubscriptionVerificationSuccess___readonly_;
import ballerina.websub._2.values.$_ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Declares no fields; every result comes from a new instance built in the switch.
 */
public class records {

    /**
     * Each call constructs a new object in every matching case, so two calls with the same name
     * never return the same instance.
     */
    public static MapValue<String, Object> createRecordValue(String recordName) {
        
        // All lookup logic lives in createRecordValue0, so new record names are added there, not
        // here.
        return createRecordValue0(recordName);
    }
    
    /**
     * Keys come in two forms: a short type name such as "Acknowledgement", or a full type text.
     * Matching is exact, so a difference in spacing, parentheses or qualifiers falls through to
     * the default case. A null name throws NullPointerException from the string switch.
     */
    private static MapValue<String, Object> createRecordValue0(String recordName) {
        switch (recordName) {
            // Each parenthesised key ending in "& readonly" is its own entry with its own
            // descriptor and value class. The short name "SubscriptionVerificationSuccess" further
            // down maps to a different pair, so the two forms are not interchangeable.
            case "(ballerina/websub:2:SubscriptionVerificationSuccess & readonly)":
                return new $_ballerina_0047websub_00582_0058SubscriptionVerificationSuccess___readonly_<>(_ballerina_0047websub_00582_0058SubscriptionVerificationSuccess___readonly_.get());
            case "Acknowledgement":
                return new $Acknowledgement<>(Acknowledgement.get());
            case "SubscriptionVerification":
                return new $SubscriptionVerification<>(SubscriptionVerification.get());
            case "ContentDistributionMessage":
                return new $ContentDistributionMessage<>(ContentDistributionMessage.get());
            case "ListenerConfiguration":
                return new $ListenerConfiguration<>(ListenerConfiguration.get());
            case "SubscriptionChangeRequest":
                return new $SubscriptionChangeRequest<>(SubscriptionChangeRequest.get());
            case "UnsubscriptionVerification":
                return new $UnsubscriptionVerification<>(UnsubscriptionVerification.get());
            case "SubscriptionChangeResponse":
                return new $SubscriptionChangeResponse<>(SubscriptionChangeResponse.get());
            case "ClientConfiguration":
                return new $ClientConfiguration<>(ClientConfiguration.get());
            case "SubscriptionPayload":
                return new $SubscriptionPayload<>(SubscriptionPayload.get());
            case "(ballerina/websub:2:UnsubscriptionVerificationSuccess & readonly)":
                return new $_ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_<>(_ballerina_0047websub_00582_0058UnsubscriptionVerificationSuccess___readonly_.get());
            case "(ballerina/websub:2:Acknowledgement & readonly)":
                return new $_ballerina_0047websub_00582_0058Acknowledgement___readonly_<>(_ballerina_0047websub_00582_0058Acknowledgement___readonly_.get());
            case "(ballerina/websub:2:CommonResponse & readonly)":
                return new $_ballerina_0047websub_00582_0058CommonResponse___readonly_<>(_ballerina_0047websub_00582_0058CommonResponse___readonly_.get());
            // The key is the complete record type text, including field names, optional markers,
            // union parentheses and the module qualifier. A caller must reproduce it character for
            // character. It builds the value class whose name begins $$anonType$discoveryConfig.
            case "record {| (string|string[]) accept?; (string|string[]) acceptLanguage?; ballerina/websub:2.15.0:ClientConfiguration httpConfig?; |}":
                return new $$anonType$discoveryConfig$SubscriberServiceConfiguration$_0<>($anonType$discoveryConfig$SubscriberServiceConfiguration$_0.get());
            // Each short-name case here and below builds the plain value class for the type,
            // distinct from the readonly entries above that share the same base name.
            case "SubscriptionVerificationSuccess":
                return new $SubscriptionVerificationSuccess<>(SubscriptionVerificationSuccess.get());
            case "CommonResponse":
                return new $CommonResponse<>(CommonResponse.get());
            case "SubscriberServiceConfiguration":
                return new $SubscriberServiceConfiguration<>(SubscriberServiceConfiguration.get());
            case "UnsubscriptionVerificationSuccess":
                return new $UnsubscriptionVerificationSuccess<>(UnsubscriptionVerificationSuccess.get());
            case "RequestQueryParams":
                return new $RequestQueryParams<>(RequestQueryParams.get());
            // An unmatched name constructs nothing and throws, with the requested name appended to
            // the message, for example "No such record: Foo".
            default:
                throw new ErrorValue(StringUtils.fromString("No such record: " + recordName));
        }
    }
}
