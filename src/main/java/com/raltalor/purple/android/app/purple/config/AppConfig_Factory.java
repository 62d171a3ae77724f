/*
 * Dagger factory for AppConfig that stores providers of the application, the app settings and the
 * metadata manager and reads them only inside get().
 */
package com.raltalor.purple.android.app.purple.config;

import android.app.Application;

import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.settings.PurpleAppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfig_Factory implements Factory<AppConfig> {
    private final Provider<Application> applicationProvider;
    private final Provider<PurpleAppSettings> settingsProvider;
    private final Provider<MetadataManager> metadataManagerProvider;

    public AppConfig_Factory(Provider<Application> applicationProvider, Provider<PurpleAppSettings> settingsProvider, Provider<MetadataManager> metadataManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.metadataManagerProvider = metadataManagerProvider;
    }

    public static AppConfig_Factory create(Provider<Application> applicationProvider, Provider<PurpleAppSettings> settingsProvider, Provider<MetadataManager> metadataManagerProvider) {
        return new AppConfig_Factory(applicationProvider, settingsProvider, metadataManagerProvider);
    }

    /**
     * Each call returns a new AppConfig whose remote configuration starts null. Its isEnabled() is
     * therefore false until setRemoteAppConfig is called on that instance.
     */
    public static AppConfig newInstance(Application application, PurpleAppSettings settings, MetadataManager metadataManager) {
        return new AppConfig(application, settings, metadataManager);
    }

    /**
     * Calls the three providers left to right and passes their values on. Two get() calls give two
     * separate AppConfig objects, each with its own remote configuration.
     */
    @Override
    public AppConfig get() {
        return newInstance(applicationProvider.get(), settingsProvider.get(), metadataManagerProvider.get());
    }
}
