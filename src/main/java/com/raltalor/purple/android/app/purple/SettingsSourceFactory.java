/*
 * Dagger factory for PurpleAppSettings. get() asks the application provider once and passes the
 * result to provide(), which constructs a new settings object around it.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.purple.settings.PurpleAppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSourceFactory implements Factory<PurpleAppSettings> {
    private final Provider<Application> applicationProvider;

    public SettingsSourceFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static SettingsSourceFactory create(Provider<Application> applicationProvider) {
        return new SettingsSourceFactory(applicationProvider);
    }

    /**
     * Can be called without a provider when the Application is already at hand.
     */
    public static PurpleAppSettings provide(Application application) {
        return new PurpleAppSettings(application);
    }

    @Override
    public PurpleAppSettings get() {
        return provide(applicationProvider.get());
    }
}
