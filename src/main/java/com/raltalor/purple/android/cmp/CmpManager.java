package com.raltalor.purple.android.cmp;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.consent.ConsentStatus;

/**
 * The app's link to a consent management platform. This build ships no platform, so the user's
 * tracking switch of the settings is the consent of every vendor: UNKNOWN until the user switched it.
 */
public class CmpManager implements ConsentManagementPlatform {

    /** The key of the settings' tracking switch (res/xml/preferences_tracking.xml). */
    private static final String TRACKING_KEY = "tracking";

    private final SharedPreferences settings;

    /** Kept here: SharedPreferences hold their listeners only weakly. */
    private SharedPreferences.OnSharedPreferenceChangeListener settingsListener;

    public CmpManager(Application application, AppSettings appSettings) {
        // The tracking switch is read from the default preferences file.
        settings = PreferenceManager.getDefaultSharedPreferences(application);
    }

    /** Whether a consent platform asks the user; when not, the settings offer tracking themselves. */
    public boolean isAvailable() {
        return false;
    }

    @Override
    public ConsentStatus getConsentStatus(String vendorId) {
        // Checked first, because getBoolean's default would turn a switch the user never touched
        // into NOT_GRANTED.
        if (!settings.contains(TRACKING_KEY)) {
            return ConsentStatus.UNKNOWN;
        }
        // Every vendorId gets the same answer.
        return settings.getBoolean(TRACKING_KEY, false) ? ConsentStatus.GRANTED : ConsentStatus.NOT_GRANTED;
    }

    /** The listener hears of each switch of the tracking setting. */
    @Override
    public void addConsentListener(ConsentListener listener) {
        // Only changes of the tracking key are passed on; changes of other settings are ignored.
        settingsListener = (sharedPreferences, key) -> {
            if (TRACKING_KEY.equals(key)) {
                listener.onConsentChanged();
            }
        };
        // Registered on the same preferences getConsentStatus reads, so the listener can ask for
        // the new status at once.
        settings.registerOnSharedPreferenceChangeListener(settingsListener);
    }
}
