/*
 * Dagger factory whose product, a KioskFragmentFactory, comes from
 * ErrorHandlerModule.provideKioskErrorHandler given the kiosk environment.
 */
package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskErrorHandlerFactory implements Factory<KioskFragmentFactory> {
    /**
     * Held as an instance, not a provider, because provide calls an instance method on it.
     */
    private final ErrorHandlerModule module;
    private final Provider<KioskComponent2> kioskComponentProvider;

    public KioskErrorHandlerFactory(ErrorHandlerModule module, Provider<KioskComponent2> kioskComponentProvider) {
        this.module = module;
        this.kioskComponentProvider = kioskComponentProvider;
    }

    public static KioskErrorHandlerFactory create(ErrorHandlerModule module, Provider<KioskComponent2> kioskComponentProvider) {
        return new KioskErrorHandlerFactory(module, kioskComponentProvider);
    }

    /**
     * Passes the environment through to the module; a null from the module throws
     * NullPointerException instead of reaching the graph.
     */
    public static KioskFragmentFactory provide(ErrorHandlerModule module, KioskComponent2 kioskComponent) {
        return Preconditions.checkNotNullFromProvides(module.provideKioskErrorHandler(kioskComponent));
    }

    @Override
    public KioskFragmentFactory get() {
        return provide(module, kioskComponentProvider.get());
    }
}
