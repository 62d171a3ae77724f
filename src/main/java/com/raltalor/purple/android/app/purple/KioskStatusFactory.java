/*
 * Supplies a KioskLoader by passing the KioskContext from its provider to
 * AppModule.provideKioskStatus on each get(). The static provideKioskStatus lets a caller that
 * already holds a KioskContext skip the provider. Both routes throw a NullPointerException if the
 * module returns null.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.kiosk.purple.KioskLoader;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskStatusFactory implements Factory<KioskLoader> {
    private final Provider<KioskContext> kioskProvider;

    public KioskStatusFactory(Provider<KioskContext> kioskProvider) {
        this.kioskProvider = kioskProvider;
    }

    public static KioskStatusFactory create(Provider<KioskContext> kioskProvider) {
        return new KioskStatusFactory(kioskProvider);
    }

    public static KioskLoader provideKioskStatus(KioskContext kioskContext) {
        return Preconditions.checkNotNull(AppModule.provideKioskStatus(kioskContext), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KioskLoader get() {
        return provideKioskStatus(kioskProvider.get());
    }
}
