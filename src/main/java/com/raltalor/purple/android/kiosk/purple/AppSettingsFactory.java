/*
 * Supplies the AppSettings from the kiosk context, resolved again from the provider on every get()
 * call. KioskFragment receives this type through BaseKioskFragmentInjector.injectAppSettings.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsFactory implements Factory<AppSettings> {
    private final Provider<KioskContext> kioskContextProvider;

    public AppSettingsFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static AppSettingsFactory create(Provider<KioskContext> kioskContextProvider) {
        return new AppSettingsFactory(kioskContextProvider);
    }

    /**
     * Null settings make checkNotNullFromProvides throw NullPointerException.
     */
    public static AppSettings provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getAppSettings());
    }

    @Override
    public AppSettings get() {
        return provide(kioskContextProvider.get());
    }
}
