/*
 * Exposes the graph's AppConfig as its ConfigurationManager: provide returns the very same object.
 * The null check makes a null AppConfig fail at once with a NullPointerException carrying the
 * message shown.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigurationFactory implements Factory<ConfigurationManager> {
    private final Provider<AppConfig> appConfigProvider;

    public AppConfigurationFactory(Provider<AppConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static AppConfigurationFactory create(Provider<AppConfig> appConfigProvider) {
        return new AppConfigurationFactory(appConfigProvider);
    }

    public static ConfigurationManager provide(AppConfig appConfig) {
        // Compiles only because AppConfig is a ConfigurationManager. No copy or wrapper is made.
        return Preconditions.checkNotNull(appConfig, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfigurationManager get() {
        return provide(appConfigProvider.get());
    }
}
