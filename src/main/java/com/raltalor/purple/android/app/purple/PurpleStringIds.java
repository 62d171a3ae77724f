package com.raltalor.purple.android.app.purple;

/**
 * Resource ids of the settings screen's preference files.
 */
public final class PurpleStringIds {
    public static final int preferencesId = R.xml.preferences;
    public static final int trackingPreferencesId = R.xml.preferences_tracking;

    private PurpleStringIds() {
    }
}
