/*
 * Parses a canned AppSubscription GraphQL record with Gson, reads it into
 * AppSubscriptionMetadataFields through Apollo's SimpleResponseReader, then marshals it back with
 * SimpleResponseWriter and compares the JSON trees. The round trip checks that nested objects,
 * lists and scalars survive both directions.
 */
package com.raltalor.purple.android.appsubscription;

import static org.junit.Assert.assertEquals;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.SimpleResponseReader;
import com.apollographql.apollo.api.internal.SimpleResponseWriter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Map;

public class AppSubscriptionMetadataFieldsTest {

    /**
     * Two fields, trial and autoResumeDate, are null here, so the read path must accept nulls; the
     * expected output later drops them.
     */
    private static final String RESPONSE = "{\"__typename\":\"AppSubscription\",\"id\":\"sub-1\",\"name\":\"M\","
            + "\"description\":\"D\",\"type\":\"AUTO_RENEWABLE\",\"duration\":\"P1M\",\"hidden\":false,"
            + "\"productId\":\"monthly\",\"purchased\":true,"
            + "\"eligibilityInfo\":{\"__typename\":\"EligibilityInfo\",\"trial\":null,\"introductoryPricing\":true},"
            + "\"currentReceiptInfo\":{\"__typename\":\"CurrentReceiptInfo\",\"expirationDate\":\"2030-01-01T00:00:00Z\","
            + "\"autoResumeDate\":null,\"autoRenewing\":true},"
            + "\"thumbnails\":[{\"__typename\":\"Thumbnail\",\"kind\":\"cover\",\"url\":\"u\"}],"
            + "\"properties\":[{\"__typename\":\"Property\",\"key\":\"k1\",\"value\":\"v1\"},"
            + "{\"__typename\":\"Property\",\"key\":\"k2\",\"value\":\"v2\"}]}";

    @Test
    public void readsTheFragmentAndWritesItBack() throws Exception {
        @SuppressWarnings("unchecked")
        Map<String, Object> record = new Gson().fromJson(RESPONSE, Map.class);
        AppSubscriptionMetadataFields fields = AppSubscriptionMetadataFields.Companion.read(
                new SimpleResponseReader(record, Operation.EMPTY_VARIABLES, ScalarTypeAdapters.DEFAULT));
        assertEquals("sub-1", fields.getId());
        assertEquals("2030-01-01T00:00:00Z", fields.getCurrentReceiptInfo().getExpirationDate());

        SimpleResponseWriter writer = new SimpleResponseWriter(ScalarTypeAdapters.DEFAULT);
        fields.marshaller().marshal(writer);
        // The writer leaves null-valued fields out of its output, so the expected JSON is RESPONSE
        // with those two null entries removed.
        String withoutNulls = RESPONSE.replace("\"trial\":null,", "").replace("\"autoResumeDate\":null,", "");
        // toJson wraps the marshalled fields under a data key, hence the wrapper on the expected
        // side; comparing parsed trees ignores key order and whitespace.
        assertEquals(JsonParser.parseString("{\"data\":" + withoutNulls + "}"), JsonParser.parseString(writer.toJson("")));
    }
}
