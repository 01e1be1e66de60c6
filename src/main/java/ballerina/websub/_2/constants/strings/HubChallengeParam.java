/*
 * Keeps one shared runtime string for the challenge query parameter name.
 */
package ballerina.websub._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the query parameter name "hub.challenge".
 */
public class HubChallengeParam {
    public static BString s = new BmpStringValue("hub.challenge");
    
    /**
     * Private, so the class is never instantiated.
     */
    private HubChallengeParam() {}
}
