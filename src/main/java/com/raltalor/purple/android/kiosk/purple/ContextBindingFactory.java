/*
 * Supplies an ApplicationCache by taking a KioskContext from the held provider and passing it to
 * KioskModule.provideApplicationCache. Every get() call repeats both steps, so nothing is cached
 * at this level.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.cache.ApplicationCache;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextBindingFactory implements Factory<ApplicationCache> {
    private final Provider<KioskContext> contextProvider;

    public ContextBindingFactory(Provider<KioskContext> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBindingFactory create(Provider<KioskContext> contextProvider) {
        return new ContextBindingFactory(contextProvider);
    }

    public static ApplicationCache provideApplicationCache(KioskContext context) {
        // If the module method returns null, the call fails here with the given message, so the
        // null never reaches the caller.
        return Preconditions.checkNotNull(KioskModule.provideApplicationCache(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplicationCache get() {
        return provideApplicationCache(this.contextProvider.get());
    }
}
