/*
 * Test doubles that keep their state in package-visible collections the tests read directly.
 * MapStore holds preference values in one HashMap, and RecordingSettings keeps boolean flags and
 * stores each tracked event as a string.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import com.raltalor.purple.android.app.tracking.custom.CustomEvent;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** In-memory preference store and a tracking facade that records what it gets. */
final class TestStores {

    static final class MapStore implements IssueStateListener {
        final Map<String, Object> values = new HashMap<>();

        /**
         * An absent key gives the default; a non-String stored under the key throws
         * ClassCastException.
         */
        @Override public String getString(String key, String defaultValue) { return (String) values.getOrDefault(key, defaultValue); }
        @Override public void putString(String key, String value) { values.put(key, value); }
        @Override public void remove(String key) { values.remove(key); }
        /**
         * Unboxing a stored non-Integer throws ClassCastException, so string keys and int keys
         * must not overlap.
         */
        @Override public int getInt(String key, int defaultValue) { return (Integer) values.getOrDefault(key, defaultValue); }
        @Override public void putInt(String key, int value) { values.put(key, value); }
    }

    static final class RecordingSettings implements KioskSettings {
        final Map<String, Boolean> flags = new HashMap<>();
        final List<String> events = new ArrayList<>();

        @Override public void putBoolean(String key, boolean value) { flags.put(key, value); }
        /**
         * Only the event key and its code parameter are kept, as key:code; a missing code gives
         * key:null.
         */
        @Override public void trackEvent(CustomEvent event) { events.add(event.getEventKey() + ":" + event.getParameters().get("code")); }
    }

    private TestStores() {
    }
}
