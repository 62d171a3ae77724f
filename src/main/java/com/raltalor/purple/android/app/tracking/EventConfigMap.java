/*
 * Wraps a map of tracking configs by key. It copies the input when set and hands out only a
 * read-only view. The nested type token gives Gson the generic map type.
 */
package com.raltalor.purple.android.app.tracking;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EventConfigMap {

    private Map<String, TrackingConfig> events = new HashMap<>();

    public static EventConfigMap create(Map<String, TrackingConfig> eventConfigMap) {
        EventConfigMap map = new EventConfigMap();
        map.setEvents(eventConfigMap);
        return map;
    }

    public Map<String, TrackingConfig> getEvents() {
        return Collections.unmodifiableMap(events);
    }

    public void setEvents(Map<String, TrackingConfig> eventConfigMap) {
        // Copies the argument, so later changes to the caller's map are not seen here; a null
        // argument throws NullPointerException from the HashMap copy constructor.
        this.events = new HashMap<>(eventConfigMap);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventConfigMap that = (EventConfigMap) o;

        return events != null ? events.equals(that.events) : that.events == null;

    }

    @Override
    public int hashCode() {
        return events != null ? events.hashCode() : 0;
    }

    /**
     * Subclassing TypeToken captures the generic arguments of HashMap, which erasure would
     * otherwise lose when Gson deserializes.
     */
    public static class EventsMapType extends TypeToken<HashMap<String, TrackingConfig>> {
    }

}
