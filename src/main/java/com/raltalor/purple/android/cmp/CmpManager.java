package com.raltalor.purple.android.cmp;

import android.app.Application;

import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.consent.ConsentStatus;

/**
 * The app's link to a consent management platform. This build ships no platform, so none is
 * available: no vendor has a recorded choice (UNKNOWN) and no change is ever reported.
 */
public class CmpManager implements ConsentManagementPlatform {

    public CmpManager() {
    }

    public CmpManager(Application application, AppSettings appSettings) {
    }

    /** Whether a consent platform asks the user; when not, the settings offer tracking themselves. */
    public boolean isAvailable() {
        return false;
    }

    @Override
    public ConsentStatus getConsentStatus(String vendorId) {
        return ConsentStatus.UNKNOWN;
    }

    /** Without a platform no choice changes, so there is nothing to report to the listener. */
    @Override
    public void addConsentListener(ConsentListener listener) {
    }
}
