/*
 * Supplies the default SharedPreferences that PreferenceManager keeps for the Context's package,
 * taking a fresh Context from the provider on each get(), so every caller reads and writes the
 * same default preferences file.
 */
package com.raltalor.purple.android.platform;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the SharedPreferences of the app, fetched from the Context when get() runs.
 */
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        // getDefaultSharedPreferences uses the package's default file name and mode, so values
        // written through any other default-preference lookup are visible here too.
        return Preconditions.checkNotNull(PreferenceManager.getDefaultSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(contextProvider.get());
    }
}
