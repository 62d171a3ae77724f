package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskIssueLauncherFactory {

    public static Factory<KioskIssueLauncher> create(Provider<Application> application, Provider<KioskSession> kioskSession, Provider<KioskComponent2> kioskComponent, Provider<AppHost> appHost, Provider<AnalyticsTracker> analyticsTracker, Provider<KioskPreferences> kioskPreferences, Provider<KioskLoader> kioskLoader) {
        return () -> new KioskIssueLauncher(application.get(), kioskSession.get(), kioskComponent.get(), appHost.get(), analyticsTracker.get(), kioskPreferences.get(), kioskLoader.get());
    }
}
