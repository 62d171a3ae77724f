package com.raltalor.purple.android.app.config;

import java.io.Serializable;

/**
 * The app configuration that the app-status server sends with an OK status (Gson).
 */
public class RemoteAppConfig implements Serializable {

    /**
     * Change this when the serialized fields change. Objects serialized under another value then
     * fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gson sets this by reflection. When the key is absent from the JSON, it stays false.
     */
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "RemoteAppConfig{enabled=" + enabled + "}";
    }
}
