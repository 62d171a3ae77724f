package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHostFactory {

    public static Factory<AppHost> create(Provider<KioskContext> kioskContext) {
        return () -> provide(kioskContext.get());
    }

    public static AppHost provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getAppHost());
    }
}
