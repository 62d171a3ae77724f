/*
 * Supplies an AppEnvironment built by AppModule.providePurpleApp from the Application and an
 * AppConfig. Both come from providers read at each get(), so the factory holds no state beyond the
 * two providers. The module's result is null-checked and never returned as null.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.AppEnvironment;
import com.raltalor.purple.android.app.purple.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurpleAppProvidersFactory implements Factory<AppEnvironment> {
    private final Provider<Application> applicationProvider;

    private final Provider<AppConfig> configProvider;

    public PurpleAppProvidersFactory(Provider<Application> applicationProvider, Provider<AppConfig> configProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
    }

    public static PurpleAppProvidersFactory create(Provider<Application> applicationProvider, Provider<AppConfig> configProvider) {
        return new PurpleAppProvidersFactory(applicationProvider, configProvider);
    }

    public static AppEnvironment providePurpleApp(Application application, AppConfig appConfig) {
        return Preconditions.checkNotNull(AppModule.providePurpleApp(application, appConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppEnvironment get() {
        // The Application provider is read before the AppConfig provider, so any work one of them
        // triggers finishes before the other starts.
        return providePurpleApp(applicationProvider.get(), configProvider.get());
    }
}
