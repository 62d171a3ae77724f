/*
 * Holds the Gson-mapped settings for one tracked item: an optional enabled flag plus template and
 * parameter strings by key. Equality and hashing cover all three fields.
 */
package com.raltalor.purple.android.app.tracking;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EventConfig {

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("templates")
    private Map<String, String> templates = new HashMap<>();

    @SerializedName("parameters")
    private Map<String, String> parameters = new HashMap<>();

    public Boolean getEnabled() {
        return enabled;
    }

    public Map<String, String> getTemplates() {
        // Returns a read-only view that reflects later changes to the backing map.
        return Collections.unmodifiableMap(templates);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventConfig that = (EventConfig) o;

        if (enabled != null ? !enabled.equals(that.enabled) : that.enabled != null) return false;
        if (templates != null ? !templates.equals(that.templates) : that.templates != null)
            return false;
        return parameters != null ? parameters.equals(that.parameters) : that.parameters == null;

    }

    @Override
    public int hashCode() {
        int result = enabled != null ? enabled.hashCode() : 0;
        result = 31 * result + (templates != null ? templates.hashCode() : 0);
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Parameters have no getter, so they show up only here and in equals and hashCode.
        return String.format("EventConfig{mEnabled=%s, mTemplates=%s, mParameters=%s}", enabled, templates, parameters);
    }
}
