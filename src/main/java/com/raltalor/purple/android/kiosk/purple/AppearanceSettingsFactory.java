/*
 * Reads the appearance settings from a kiosk context and throws NullPointerException if there are
 * none. It offers only the static form, with no Provider-based instance.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.appearance.AppearanceSettings;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Preconditions;

public final class AppearanceSettingsFactory {

    public static AppearanceSettings provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getAppearanceSettings());
    }
}
