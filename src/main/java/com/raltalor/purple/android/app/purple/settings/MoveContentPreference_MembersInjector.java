/*
 * Fills the two lateinit properties of a MoveContentPreference, one static method each. Until both
 * have run, reading those properties throws.
 */
package com.raltalor.purple.android.app.purple.settings;

import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;

public final class MoveContentPreference_MembersInjector {
    public static void injectContentStorage(MoveContentPreference instance, ContentManager contentStorage) {
        instance.contentStorage = contentStorage;
    }

    public static void injectKioskLoader(MoveContentPreference instance, KioskLoader kioskLoader) {
        instance.kioskLoader = kioskLoader;
    }
}
