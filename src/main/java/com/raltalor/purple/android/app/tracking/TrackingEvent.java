/*
 * Tracking event with a fixed key and a mutable set of string parameters, which are readable only
 * through a read-only view. It does not override equals or hashCode, so two instances are equal
 * only if they are the same object.
 */
package com.raltalor.purple.android.app.tracking;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TrackingEvent implements TrackingEventSpec {

    private final String eventKey;

    private final Map<String, String> parameters = new HashMap<>();

    public TrackingEvent(String eventKey) {
        this.eventKey = eventKey;
    }

    @Override
    public String getEventKey() {
        return eventKey;
    }

    @Override
    public Map<String, String> getParameters() {
        return Collections.unmodifiableMap(parameters);
    }

    public void putParameter(String key, String value) {
        // Putting an existing key replaces its value; the map allows null keys and values.
        parameters.put(key, value);
    }

    @Override
    public String toString() {
        return String.format("%s{mEventKey='%s', mOptionalParameters=%s}", getClass().getSimpleName(), eventKey, parameters);
    }
}
