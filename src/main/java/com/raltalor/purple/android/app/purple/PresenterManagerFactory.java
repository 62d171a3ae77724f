/*
 * Dagger factory that makes a new PresenterManager from the Application and the AppConfig each
 * time get() is called. Both providers are resolved at that moment, not when the factory is
 * created, so the factory can exist before either value does.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.presenter.PresenterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterManagerFactory implements Factory<PresenterManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppConfig> appConfigProvider;

    public PresenterManagerFactory(Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static PresenterManagerFactory create(Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider) {
        return new PresenterManagerFactory(applicationProvider, appConfigProvider);
    }

    public static PresenterManager provide(Application application, AppConfig appConfig) {
        return new PresenterManager(application, appConfig);
    }

    @Override
    public PresenterManager get() {
        // The application provider is asked before the config provider, following Java's
        // left-to-right argument order.
        return provide(applicationProvider.get(), appConfigProvider.get());
    }
}
