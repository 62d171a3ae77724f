/*
 * Binds SplashPresenter to SplashPresenterHolder: provide() returns the holder it receives, typed
 * as the interface. Every SplashPresenter lookup therefore gets whatever the holder provider
 * yields.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<SplashPresenterHolder> holderProvider;

    public SplashPresenterFactory(Provider<SplashPresenterHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    public static SplashPresenterFactory create(Provider<SplashPresenterHolder> holderProvider) {
        return new SplashPresenterFactory(holderProvider);
    }

    public static SplashPresenter provide(SplashPresenterHolder holder) {
        // A null holder throws a NullPointerException with this message; a non-null one is
        // returned as is.
        return Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SplashPresenter get() {
        return provide(holderProvider.get());
    }
}
