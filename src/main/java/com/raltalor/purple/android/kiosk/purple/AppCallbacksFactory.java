package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCallbacksFactory {

    public static Factory<AppCallbacks> create(Provider<KioskContext> kioskContext) {
        return () -> provide(kioskContext.get());
    }

    public static AppCallbacks provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getAppCallbacks());
    }
}
