/*
 * Tracking configuration in four categories (events, views, purchases, attributes), each with a
 * nullable enabled-by-default flag and a map of EventConfig by key. merge layers several configs
 * from left to right: a later non-null flag or a later map entry with the same key replaces an
 * earlier one. The get methods keep null for unset flags, while the is methods read null as false.
 * Setters copy the maps they are given, and the map getters return read-only views.
 */
package com.raltalor.purple.android.app.tracking;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Tracking configuration. The boolean flags are null if they are not set.
 */
public class TrackingConfig {

    /**
     * All four flags are boxed: null means unset, which merge skips and the is methods read as
     * false.
     */
    @SerializedName("eventsEnabledByDefault")
    private Boolean eventsEnabledByDefault;

    @SerializedName("viewsEnabledByDefault")
    private Boolean viewsEnabledByDefault;

    @SerializedName("purchasesEnabledByDefault")
    private Boolean purchasesEnabledByDefault;

    @SerializedName("attributesEnabledByDefault")
    private Boolean attributesEnabledByDefault;

    /**
     * The four maps start empty, so a config with no entries still yields empty views from its
     * getters.
     */
    @SerializedName("events")
    private Map<String, EventConfig> events = new HashMap<>();

    @SerializedName("views")
    private Map<String, EventConfig> views = new HashMap<>();

    @SerializedName("purchases")
    private Map<String, EventConfig> purchases = new HashMap<>();

    @SerializedName("attributes")
    private Map<String, EventConfig> attributes = new HashMap<>();

    /**
     * Merges multiple TrackingConfig objects into a new TrackingConfig. Null values in the config
     * or non set properties are discarded.
     * @param trackingConfig multiple TrackingConfig to be merged.
     * @return TrackingConfig containing merged values.
     */
    public static TrackingConfig merge(TrackingConfig... trackingConfig) {
        // The merged config starts with every flag null; a flag that no input sets stays null in
        // the result.
        final TrackingConfig merged = new TrackingConfig();
        final Map<String, EventConfig> events = new HashMap<>();
        final Map<String, EventConfig> views = new HashMap<>();
        final Map<String, EventConfig> purchases = new HashMap<>();
        final Map<String, EventConfig> attributes = new HashMap<>();
        // A null array or null elements are skipped, so merge() or merge(null) returns an empty
        // config with all flags unset.
        if (trackingConfig != null) {
            for (TrackingConfig config : trackingConfig) {
                if (config != null) {
                    // Example: merge(a, b) where a sets true and b sets false gives false; if b
                    // leaves the flag null, a's true survives.
                    final Boolean eventsEnabledByDefault = config.getEventsEnabledByDefault();
                    if (eventsEnabledByDefault != null) {
                        merged.setEventsEnabledByDefault(eventsEnabledByDefault);
                    }
                    final Boolean viewsEnabledByDefault = config.getViewsEnabledByDefault();
                    if (viewsEnabledByDefault != null) {
                        merged.setViewsEnabledByDefault(viewsEnabledByDefault);
                    }
                    final Boolean purchasesEnabledByDefault = config.getPurchasesEnabledByDefault();
                    if (purchasesEnabledByDefault != null) {
                        merged.setPurchasesEnabledByDefault(purchasesEnabledByDefault);
                    }
                    final Boolean attributesEnabledByDefault = config.getAttributesEnabledByDefault();
                    if (attributesEnabledByDefault != null) {
                        merged.setAttributesEnabledByDefault(attributesEnabledByDefault);
                    }
                    // Entries are replaced per key and never merged field by field: a with {x: e1,
                    // y: e2} then b with {x: e3} gives {x: e3, y: e2}. The EventConfig objects are
                    // shared with the inputs.
                    for (Map.Entry<String, EventConfig> entry : config.getEvents().entrySet()) {
                        events.put(entry.getKey(), entry.getValue());
                    }
                    for (Map.Entry<String, EventConfig> entry : config.getViews().entrySet()) {
                        views.put(entry.getKey(), entry.getValue());
                    }
                    for (Map.Entry<String, EventConfig> entry : config.getPurchases().entrySet()) {
                        purchases.put(entry.getKey(), entry.getValue());
                    }
                    for (Map.Entry<String, EventConfig> entry : config.getAttributes().entrySet()) {
                        attributes.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        // Each setter copies the local map into a new HashMap, so the locals are not kept.
        merged.setEvents(events);
        merged.setViews(views);
        merged.setPurchases(purchases);
        merged.setAttributes(attributes);
        return merged;
    }

    public Map<String, EventConfig> getAttributes() {
        // Read-only view; changing it throws UnsupportedOperationException, so use setAttributes
        // instead.
        return Collections.unmodifiableMap(attributes);
    }

    public Boolean getAttributesEnabledByDefault() {
        return attributesEnabledByDefault;
    }

    public Map<String, EventConfig> getEvents() {
        return Collections.unmodifiableMap(events);
    }

    public Boolean getEventsEnabledByDefault() {
        return eventsEnabledByDefault;
    }

    public Map<String, EventConfig> getPurchases() {
        return Collections.unmodifiableMap(purchases);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackingConfig that = (TrackingConfig) o;

        // Flags compare by value, so an unset flag (null) differs from an explicit false.
        if (eventsEnabledByDefault != null ? !eventsEnabledByDefault.equals(that.eventsEnabledByDefault) : that.eventsEnabledByDefault != null)
            return false;
        if (viewsEnabledByDefault != null ? !viewsEnabledByDefault.equals(that.viewsEnabledByDefault) : that.viewsEnabledByDefault != null)
            return false;
        if (purchasesEnabledByDefault != null ? !purchasesEnabledByDefault.equals(that.purchasesEnabledByDefault) : that.purchasesEnabledByDefault != null)
            return false;
        if (attributesEnabledByDefault != null ? !attributesEnabledByDefault.equals(that.attributesEnabledByDefault) : that.attributesEnabledByDefault != null)
            return false;
        if (events != null ? !events.equals(that.events) : that.events != null) return false;
        if (views != null ? !views.equals(that.views) : that.views != null) return false;
        if (purchases != null ? !purchases.equals(that.purchases) : that.purchases != null)
            return false;
        return attributes != null ? attributes.equals(that.attributes) : that.attributes == null;

    }

    public Boolean getPurchasesEnabledByDefault() {
        return purchasesEnabledByDefault;
    }

    public Map<String, EventConfig> getViews() {
        return Collections.unmodifiableMap(views);
    }

    public Boolean getViewsEnabledByDefault() {
        return viewsEnabledByDefault;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal configs hash alike.
        int result = eventsEnabledByDefault != null ? eventsEnabledByDefault.hashCode() : 0;
        result = 31 * result + (viewsEnabledByDefault != null ? viewsEnabledByDefault.hashCode() : 0);
        result = 31 * result + (purchasesEnabledByDefault != null ? purchasesEnabledByDefault.hashCode() : 0);
        result = 31 * result + (attributesEnabledByDefault != null ? attributesEnabledByDefault.hashCode() : 0);
        result = 31 * result + (events != null ? events.hashCode() : 0);
        result = 31 * result + (views != null ? views.hashCode() : 0);
        result = 31 * result + (purchases != null ? purchases.hashCode() : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        return result;
    }

    /**
     * Unlike getAttributesEnabledByDefault, this never returns null: an unset flag counts as
     * false.
     */
    public boolean isAttributesEnabledByDefault() {
        if (attributesEnabledByDefault != null) {
            return attributesEnabledByDefault;
        }
        return false;
    }

    /**
     * Unset reads as false; only an explicit true returns true.
     */
    public boolean isEventsEnabledByDefault() {
        if (eventsEnabledByDefault != null) {
            return eventsEnabledByDefault;
        }
        return false;
    }

    public boolean isPurchasesEnabledByDefault() {
        if (purchasesEnabledByDefault != null) {
            return purchasesEnabledByDefault;
        }
        return false;
    }

    public boolean isViewsEnabledByDefault() {
        if (viewsEnabledByDefault != null) {
            return viewsEnabledByDefault;
        }
        return false;
    }

    public void setAttributes(Map<String, EventConfig> attributeConfig) {
        // Stores a copy of the argument; a null argument throws NullPointerException.
        this.attributes = new HashMap<>(attributeConfig);
    }

    public void setAttributesEnabledByDefault(Boolean attributesEnabledByDefault) {
        this.attributesEnabledByDefault = attributesEnabledByDefault;
    }

    public void setEvents(Map<String, EventConfig> custom) {
        // Stores a copy, so the caller's map can change afterwards without affecting this config.
        this.events = new HashMap<>(custom);
    }

    public void setEventsEnabledByDefault(Boolean eventsEnabledByDefault) {
        this.eventsEnabledByDefault = eventsEnabledByDefault;
    }

    public void setPurchases(Map<String, EventConfig> purchasesConfig) {
        this.purchases = new HashMap<>(purchasesConfig);
    }

    public void setPurchasesEnabledByDefault(Boolean enabledByDefault) {
        purchasesEnabledByDefault = enabledByDefault;
    }

    public void setViews(Map<String, EventConfig> viewsConfig) {
        this.views = new HashMap<>(viewsConfig);
    }

    public void setViewsEnabledByDefault(Boolean viewsEnabledByDefault) {
        this.viewsEnabledByDefault = viewsEnabledByDefault;
    }
}
