/*
 * Builds a KioskIssueLauncher as a Dagger Factory. It keeps one Provider per constructor argument,
 * and on each get it asks every provider for a value and passes the values to the constructor. The
 * factory caches nothing, so each get yields a new launcher. Whether the collaborators are shared
 * depends on the providers passed in.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskIssueLauncherFactory implements Factory<KioskIssueLauncher> {
    private final Provider<Application> applicationProvider;
    private final Provider<KioskSession> kioskSessionProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<AppHost> appHostProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<KioskPreferences> kioskPreferencesProvider;
    private final Provider<KioskLoader> kioskLoaderProvider;

    /**
     * Stores the providers without calling them, so none has to be ready yet; a null provider is
     * kept and only fails when get runs.
     */
    public KioskIssueLauncherFactory(Provider<Application> applicationProvider, Provider<KioskSession> kioskSessionProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<AppHost> appHostProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<KioskPreferences> kioskPreferencesProvider, Provider<KioskLoader> kioskLoaderProvider) {
        this.applicationProvider = applicationProvider;
        this.kioskSessionProvider = kioskSessionProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.appHostProvider = appHostProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.kioskPreferencesProvider = kioskPreferencesProvider;
        this.kioskLoaderProvider = kioskLoaderProvider;
    }

    /**
     * Static entry point that does the same as the constructor, with no caching or checks added.
     */
    public static KioskIssueLauncherFactory create(Provider<Application> applicationProvider, Provider<KioskSession> kioskSessionProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<AppHost> appHostProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<KioskPreferences> kioskPreferencesProvider, Provider<KioskLoader> kioskLoaderProvider) {
        return new KioskIssueLauncherFactory(applicationProvider, kioskSessionProvider, kioskComponentProvider, appHostProvider, analyticsTrackerProvider, kioskPreferencesProvider, kioskLoaderProvider);
    }

    @Override
    public KioskIssueLauncher get() {
        // Providers are called in the constructor's parameter order, application first and loader
        // last; if one throws, the later ones are not called and no launcher is built.
        return new KioskIssueLauncher(applicationProvider.get(), kioskSessionProvider.get(), kioskComponentProvider.get(), appHostProvider.get(), analyticsTrackerProvider.get(), kioskPreferencesProvider.get(), kioskLoaderProvider.get());
    }
}
