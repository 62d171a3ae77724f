/*
 * Sets five dependencies on a SettingsFragment, one static method each, writing straight to its
 * fields. Most method names differ from the fields they set: injectContentStorage sets
 * contentManager, injectTrackingHandler sets trackingManager, injectConsentManager sets
 * consentManagementPlatform, and injectAppConfig sets appConfigurationManager. Only
 * injectKioskContext matches its field.
 */
package com.raltalor.purple.android.app.purple.settings;

import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.cmp.CmpManager;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

public final class SettingsFragment_MembersInjector {
    public static void injectContentStorage(SettingsFragment instance, ContentManager contentStorage) {
        instance.contentManager = contentStorage;
    }

    public static void injectTrackingHandler(SettingsFragment instance, TrackingHandler trackingHandler) {
        instance.trackingManager = trackingHandler;
    }

    public static void injectConsentManager(SettingsFragment instance, CmpManager consentManager) {
        instance.consentManagementPlatform = consentManager;
    }

    public static void injectAppConfig(SettingsFragment instance, AppConfig appConfig) {
        instance.appConfigurationManager = appConfig;
    }

    public static void injectKioskContext(SettingsFragment instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }
}
