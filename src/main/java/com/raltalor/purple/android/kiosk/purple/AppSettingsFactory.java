package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsFactory {

    public static Factory<AppSettings> create(Provider<KioskContext> kioskContext) {
        return () -> provide(kioskContext.get());
    }

    public static AppSettings provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getAppSettings());
    }
}
