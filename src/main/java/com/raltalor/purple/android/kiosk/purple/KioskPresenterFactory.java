/*
 * Builds a KioskPresenter from six dependencies, each drawn from its own provider. Each get() call
 * resolves all six providers and constructs a new presenter, so two calls give two separate
 * presenters even if some providers return shared objects. The static newKioskPresenter lets code
 * that already holds the six objects build a presenter without providers.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.cache.ApplicationCache;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskPresenterFactory implements Factory<KioskPresenter> {
    private final Provider<KioskSession> kioskSessionProvider;
    private final Provider<KioskLoader> kioskLoaderProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<PurpleKioskContext> purpleContextProvider;
    private final Provider<KioskSettings> kioskSettingsProvider;
    private final Provider<ApplicationCache> applicationCacheProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public KioskPresenterFactory(Provider<KioskSession> kioskSessionProvider, Provider<KioskLoader> kioskLoaderProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<PurpleKioskContext> purpleContextProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<ApplicationCache> applicationCacheProvider) {
        this.kioskSessionProvider = kioskSessionProvider;
        this.kioskLoaderProvider = kioskLoaderProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.purpleContextProvider = purpleContextProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
        this.applicationCacheProvider = applicationCacheProvider;
    }

    public static KioskPresenterFactory create(Provider<KioskSession> kioskSessionProvider, Provider<KioskLoader> kioskLoaderProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<PurpleKioskContext> purpleContextProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<ApplicationCache> applicationCacheProvider) {
        return new KioskPresenterFactory(kioskSessionProvider, kioskLoaderProvider, kioskComponentProvider, purpleContextProvider, kioskSettingsProvider, applicationCacheProvider);
    }

    /**
     * Arguments must keep the order KioskPresenter's constructor expects: session, loader,
     * component, purple context, settings, cache.
     */
    public static KioskPresenter newKioskPresenter(KioskSession kioskSession, KioskLoader kioskLoader, KioskComponent2 kioskComponent, PurpleKioskContext purpleContext, KioskSettings kioskSettings, ApplicationCache applicationCache) {
        return new KioskPresenter(kioskSession, kioskLoader, kioskComponent, purpleContext, kioskSettings, applicationCache);
    }

    @Override
    public KioskPresenter get() {
        // The providers are called left to right, session first and cache last, before the
        // presenter is constructed.
        return newKioskPresenter(this.kioskSessionProvider.get(), this.kioskLoaderProvider.get(), this.kioskComponentProvider.get(), this.purpleContextProvider.get(), this.kioskSettingsProvider.get(), this.applicationCacheProvider.get());
    }
}
