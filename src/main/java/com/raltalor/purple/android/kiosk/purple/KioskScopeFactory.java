/*
 * Produces the KioskContext by taking a PurpleKioskContext from contextProvider and handing back
 * that same object. Each get() call asks the provider again.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskScopeFactory implements Factory<KioskContext> {
    private final Provider<PurpleKioskContext> contextProvider;

    public KioskScopeFactory(Provider<PurpleKioskContext> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static KioskScopeFactory create(Provider<PurpleKioskContext> contextProvider) {
        return new KioskScopeFactory(contextProvider);
    }

    public static KioskContext provideKioskScope(PurpleKioskContext context) {
        // The purple context itself is bound as the kiosk scope.
        KioskModule.provideKioskScope(context);
        // If the provider yields null, the call fails here with the given message.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public KioskContext get() {
        return provideKioskScope(this.contextProvider.get());
    }
}
