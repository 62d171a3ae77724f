package com.raltalor.purple.android.app.consent;

/**
 * The consent platform as tracking reads it: the user's choice per vendor id, and news of each
 * change of those choices.
 */
public interface ConsentManagementPlatform {

    ConsentStatus getConsentStatus(String vendorId);

    void addConsentListener(ConsentListener listener);

    /**
     * Called on each change. Read getConsentStatus again in the callback to get the new values.
     */
    interface ConsentListener {
        void onConsentChanged();
    }
}
