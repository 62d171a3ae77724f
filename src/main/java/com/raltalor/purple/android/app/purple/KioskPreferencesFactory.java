/*
 * Obtains the kiosk preferences from the kiosk context rather than building them, fetching a
 * context from its provider on every get().
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskPreferencesFactory implements Factory<KioskPreferences> {
    private final Provider<KioskContext> kioskContextProvider;

    public KioskPreferencesFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static KioskPreferencesFactory create(Provider<KioskContext> kioskContextProvider) {
        return new KioskPreferencesFactory(kioskContextProvider);
    }

    public static KioskPreferences provide(KioskContext kioskContext) {
        // Whether this returns the same preferences object each time depends on the context's
        // getKioskPreferences; a null result makes checkNotNull throw a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(kioskContext.getKioskPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KioskPreferences get() {
        return provide(kioskContextProvider.get());
    }
}
