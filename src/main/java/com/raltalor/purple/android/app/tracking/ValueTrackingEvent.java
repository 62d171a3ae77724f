/*
 * Tracking event with value semantics: two instances of the same class with equal keys and equal
 * parameters are equal and hash alike. Apart from that it matches TrackingEvent.
 */
package com.raltalor.purple.android.app.tracking;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ValueTrackingEvent implements TrackingEventSpec {

    private final String eventKey;

    private final Map<String, String> parameters = new HashMap<>();

    public ValueTrackingEvent(String eventKey) {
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

    public final void putParameter(String key, String value) {
        // Changing parameters changes hashCode, so an instance stored in a HashSet or used as a
        // HashMap key can no longer be found after this call.
        parameters.put(key, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueTrackingEvent that = (ValueTrackingEvent) o;

        // A null key equals only another null key.
        if (eventKey != null ? !eventKey.equals(that.eventKey) : that.eventKey != null)
            return false;
        // The parameters map is final and initialized, so it can be compared without a null check.
        return parameters.equals(that.parameters);

    }

    @Override
    public int hashCode() {
        // Combines the key and parameter hashes in the same way equals compares them.
        int result = eventKey != null ? eventKey.hashCode() : 0;
        result = 31 * result + parameters.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return String.format("%s{mEventKey='%s', mOptionalParameters=%s}", getClass().getSimpleName(), eventKey, parameters);
    }

}
