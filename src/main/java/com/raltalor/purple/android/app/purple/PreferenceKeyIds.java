package com.raltalor.purple.android.app.purple;

/**
 * Keys of the app's preference store.
 */
public final class PreferenceKeyIds {

    /**
     * Changing this value leaves an already stored device id unreadable under the new key.
     */
    public static final String deviceId = "device_id";

    private PreferenceKeyIds() {
    }
}
