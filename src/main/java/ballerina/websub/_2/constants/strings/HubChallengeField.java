package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the camel-case field name, which differs from "hub.challenge".
 */
public class HubChallengeField {
    /**
     * Using it where hub.challenge is expected would not match.
     */
    public static BString s = new BmpStringValue("hubChallenge");
    
    private HubChallengeField() {}
}
