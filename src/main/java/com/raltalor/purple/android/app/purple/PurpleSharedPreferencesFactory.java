/*
 * Passes the SharedPreferences obtained at get() time to AppModule.providePurpleSettingsStore and
 * returns its result. If that result is null, a NullPointerException with the standard message is
 * thrown. The static providePurpleSettingsStore does the same for a caller that already has
 * SharedPreferences, bypassing the provider.
 */
package com.raltalor.purple.android.app.purple;

import android.content.SharedPreferences;

import com.raltalor.purple.android.app.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps SharedPreferences as a SettingsManager, fetched on each get().
 */
public final class PurpleSharedPreferencesFactory implements Factory<SettingsManager> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PurpleSharedPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PurpleSharedPreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new PurpleSharedPreferencesFactory(preferencesProvider);
    }

    public static SettingsManager providePurpleSettingsStore(SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(AppModule.providePurpleSettingsStore(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsManager get() {
        return providePurpleSettingsStore(preferencesProvider.get());
    }
}
