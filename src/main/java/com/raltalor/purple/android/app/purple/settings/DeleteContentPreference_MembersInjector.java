/*
 * Fills the two lateinit properties of a DeleteContentPreference, one static method each. Until
 * both have run, reading those properties throws.
 */
package com.raltalor.purple.android.app.purple.settings;

import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;

public final class DeleteContentPreference_MembersInjector {
    public static void injectContentStorage(DeleteContentPreference instance, ContentManager contentStorage) {
        instance.contentStorage = contentStorage;
    }

    public static void injectKioskLoader(DeleteContentPreference instance, KioskLoader kioskLoader) {
        instance.kioskLoader = kioskLoader;
    }
}
