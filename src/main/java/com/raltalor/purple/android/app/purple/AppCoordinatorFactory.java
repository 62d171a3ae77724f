/*
 * Builds an AppCoordinator from the graph's AppConfig: get() pulls the config from its provider,
 * and provide wraps it in a new coordinator on every call.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.coordinator.AppCoordinator;
import com.raltalor.purple.android.app.purple.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCoordinatorFactory implements Factory<AppCoordinator> {
    private final Provider<AppConfig> appConfigProvider;

    public AppCoordinatorFactory(Provider<AppConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static AppCoordinatorFactory create(Provider<AppConfig> appConfigProvider) {
        return new AppCoordinatorFactory(appConfigProvider);
    }

    public static AppCoordinator provide(AppConfig appConfig) {
        return new AppCoordinator(appConfig);
    }

    @Override
    public AppCoordinator get() {
        // The provider is read on each get(), so a coordinator holds whatever AppConfig the
        // provider yields at that moment.
        return provide(appConfigProvider.get());
    }
}
