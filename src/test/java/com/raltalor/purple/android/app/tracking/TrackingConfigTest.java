/*
 * Checks TrackingConfig.merge on configs read from JSON through EventConfigMap. Flags set remotely
 * override bundled ones, and flags the remote leaves out keep their bundled value or stay null.
 * Events merge per key with remote fields winning, and remote views are added.
 */
package com.raltalor.purple.android.app.tracking;

import static org.junit.Assert.*;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.*;

public class TrackingConfigTest {

    /**
     * Parses JSON into a map keyed by tracking service via EventsMapType's type token, then passes
     * it through EventConfigMap.create.
     */
    private static Map<String, TrackingConfig> read(String json) {
        return EventConfigMap.create(new Gson().<Map<String, TrackingConfig>>fromJson(json,
                new EventConfigMap.EventsMapType().getType())).getEvents();
    }

    @Test
    public void mergeLetsSetFlagsOverrideAndMergesEventsPerKey() {
        Map<String, TrackingConfig> bundled = read("{\"adjust\": {\"eventsEnabledByDefault\": true,"
                + " \"purchasesEnabledByDefault\": true,"
                + " \"events\": {\"shop\": {\"enabled\": true, \"templates\": {\"token_android\": \"s1\"}},"
                + " \"like\": {\"templates\": {\"token_android\": \"l1\"}}}}}");
        Map<String, TrackingConfig> remote = read("{\"adjust\": {\"eventsEnabledByDefault\": false,"
                + " \"events\": {\"shop\": {\"enabled\": false, \"templates\": {\"token_android\": \"s2\"}}},"
                + " \"views\": {\"home\": {}}}}");

        // The middle config is null, and merge accepts that.
        TrackingConfig merged = TrackingConfig.merge(bundled.get("adjust"), null, remote.get("adjust"));

        // Bundled true is overridden by remote false.
        assertFalse(merged.isEventsEnabledByDefault());
        assertTrue(merged.isPurchasesEnabledByDefault());
        // Neither side sets the views flag, so it stays null instead of defaulting.
        assertNull(merged.getViewsEnabledByDefault());
        // "shop" comes from both sides and "like" only from the bundled config, giving 2 keys.
        assertEquals(2, merged.getEvents().size());
        assertEquals(Boolean.FALSE, merged.getEvents().get("shop").getEnabled());
        assertEquals("s2", merged.getEvents().get("shop").getTemplates().get("token_android"));
        assertEquals("l1", merged.getEvents().get("like").getTemplates().get("token_android"));
        // Views present only remotely are carried over.
        assertTrue(merged.getViews().containsKey("home"));
    }
}
