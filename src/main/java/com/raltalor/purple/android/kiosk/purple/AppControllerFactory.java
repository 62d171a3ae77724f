package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppController;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppControllerFactory {

    public static Factory<AppController> create(Provider<KioskContext> kioskContext) {
        return () -> provide(kioskContext.get());
    }

    public static AppController provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getAppController());
    }
}
