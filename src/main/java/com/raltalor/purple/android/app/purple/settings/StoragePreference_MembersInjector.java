/*
 * Sets the four lateinit fields of a StoragePreference, with one static method per field, each
 * writing its argument straight into the public property. Nothing here orders the calls. The
 * caller must run all four before the preference reads any of these fields, or that read fails.
 */
package com.raltalor.purple.android.app.purple.settings;

import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;

public final class StoragePreference_MembersInjector {
    public static void injectPurpleSettings(StoragePreference instance, AppSettings purpleSettings) {
        instance.purpleSettings = purpleSettings;
    }

    public static void injectStorageHelper(StoragePreference instance, StorageHelper storageHelper) {
        instance.storageHelper = storageHelper;
    }

    public static void injectContentStorage(StoragePreference instance, ContentManager contentStorage) {
        instance.contentStorage = contentStorage;
    }

    public static void injectKioskLoader(StoragePreference instance, KioskLoader kioskLoader) {
        instance.kioskLoader = kioskLoader;
    }
}
