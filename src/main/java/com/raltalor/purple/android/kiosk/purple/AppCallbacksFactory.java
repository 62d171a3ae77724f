/*
 * Supplies the AppCallbacks held by the kiosk context. AppCallbacks is the type that
 * ActivityModule.provideIssueActionHandler takes as input.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCallbacksFactory implements Factory<AppCallbacks> {
    private final Provider<KioskContext> kioskContextProvider;

    public AppCallbacksFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static AppCallbacksFactory create(Provider<KioskContext> kioskContextProvider) {
        return new AppCallbacksFactory(kioskContextProvider);
    }

    /**
     * Reads getAppCallbacks on each call and throws NullPointerException when it returns null.
     */
    public static AppCallbacks provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getAppCallbacks());
    }

    @Override
    public AppCallbacks get() {
        return provide(kioskContextProvider.get());
    }
}
