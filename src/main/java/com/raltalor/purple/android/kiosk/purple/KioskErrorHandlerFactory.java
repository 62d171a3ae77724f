package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskErrorHandlerFactory {

    public static Factory<KioskFragmentFactory> create(ErrorHandlerModule module, Provider<KioskComponent2> kioskComponent) {
        return () -> provide(module, kioskComponent.get());
    }

    public static KioskFragmentFactory provide(ErrorHandlerModule module, KioskComponent2 kioskComponent) {
        return Preconditions.checkNotNullFromProvides(module.provideKioskErrorHandler(kioskComponent));
    }
}
