/*
 * Builds a KioskSession from the application and the app configuration, both taken from providers
 * on each get() and forwarded to the static provide method.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.kiosk.KioskSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskSessionFactory implements Factory<KioskSession> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppConfig> appConfigProvider;

    public KioskSessionFactory(Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static KioskSessionFactory create(Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider) {
        return new KioskSessionFactory(applicationProvider, appConfigProvider);
    }

    public static KioskSession provide(Application application, AppConfig appConfig) {
        // Constructs a new session on every call with the application first and the configuration
        // second, and makes no null checks.
        return new KioskSession(application, appConfig);
    }

    @Override
    public KioskSession get() {
        // The application provider is called before the configuration provider.
        return provide(applicationProvider.get(), appConfigProvider.get());
    }
}
