package ballerina.websub._2;

import ballerina.lang_0046value._0.value;
import ballerina.websub._2.constants.strings.LinkHeader;
import ballerina.websub._2.constants.tuple_types.TopicAndHubsTuple;
import ballerina.websub._2.constants.type_ref_types.Error;
import ballerina.websub._2.identifiers.global_vars.$td$CommonResponse;
import ballerina.websub._2.constants.strings.MissingLinkHeaderMessage;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the hub and topic URLs that a discovery response announces in its Link headers.
 */
public class resource_discovery {

    /**
     * Every Link header may hold several comma-separated links of the form {@code <url>; rel="hub"}.
     * Links with rel "hub" give the hubs, in order, and the link with rel "self" gives the topic.
     * The result is [topic, hubs]; a response without a topic or without a hub gives an error.
     */
    public static Object extractTopicAndHubUrls(Strand __strand, BObject response) {
        BString topic = null;
        List<BString> hubs = new ArrayList<>();
        // A getHeaders error is not returned from here. It leaves topic and hubs empty, so the
        // missing-link error below is returned instead.
        Object headers = response.call(__strand, "getHeaders", new Object[]{LinkHeader.s});
        if (!(headers instanceof BError)) {
            ArrayValue linkHeaders = (ArrayValue) headers;
            for (long index = 0L; index < linkHeaders.size(); index++) {
                // For example, <h1>; rel="hub", <h2>; rel=hub, <t1>; rel="self" gives the hubs
                // [h1, h2] and the topic t1.
                for (String link : linkHeaders.getBString(index).getValue().split(",")) {
                    link = link.trim();
                    int urlEnd = link.indexOf('>');
                    // A link that does not start with '<', or has no '>', is skipped silently
                    // rather than reported.
                    if (!link.startsWith("<") || urlEnd < 0) {
                        continue;
                    }
                    BString url = StringUtils.fromString(link.substring(1, urlEnd).trim());
                    for (String param : link.substring(urlEnd + 1).split(";")) {
                        String[] nameAndValue = param.split("=", 2);
                        if (nameAndValue.length < 2 || !nameAndValue[0].trim().equalsIgnoreCase("rel")) {
                            continue;
                        }
                        // A rel value may be quoted and may list several space-separated relations.
                        for (String rel : nameAndValue[1].replace("\"", "").trim().split("\\s+")) {
                            if (rel.equalsIgnoreCase("hub")) {
                                // A URL listed as hub twice is added twice. Duplicates are kept in
                                // header order.
                                hubs.add(url);
                            } else if (rel.equalsIgnoreCase("self")) {
                                // A later self link overwrites an earlier one, so the last self
                                // link wins.
                                topic = url;
                            }
                        }
                    }
                }
            }
        }
        if (topic == null || hubs.isEmpty()) {
            return new ErrorValue(Error.get(),
                    MissingLinkHeaderMessage.s,
                    null, (BMap) value.cloneReadOnly(__strand, $td$CommonResponse.v.instantiate(new BInitialValueEntry[0])));
        }
        // The hubs are kept in the order they appeared across all Link headers.
        ArrayValue hubUrls = new ArrayValueImpl(hubs.toArray(new BString[0]));
        return new ArrayValueImpl(TopicAndHubsTuple.get(), new BListInitialValueEntry[]{
                new ListInitialValueEntry.ExpressionEntry(topic), new ListInitialValueEntry.ExpressionEntry(hubUrls)});
    }
}
