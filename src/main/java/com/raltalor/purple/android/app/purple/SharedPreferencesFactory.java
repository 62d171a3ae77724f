/*
 * Obtains SharedPreferences from AppModule.provideSharedPreferences, using the Application read
 * from its provider at each get(). The static provideSharedPreferences gives the same result for a
 * caller that already holds an Application. A null result triggers a NullPointerException carrying
 * the standard message.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static SharedPreferencesFactory create(Provider<Application> applicationProvider) {
        return new SharedPreferencesFactory(applicationProvider);
    }

    public static SharedPreferences provideSharedPreferences(Application application) {
        return Preconditions.checkNotNull(AppModule.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(applicationProvider.get());
    }
}
