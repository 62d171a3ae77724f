/*
 * Supplies an IssueStateListener built by AppModule.providePreferenceStore from Android Resources
 * and SharedPreferences. Both inputs are fetched from their providers on every get(), and the
 * module's result is null-checked before it is returned. DeviceIdentifierProvider calls getString
 * and putString on this type to persist its fallback id.
 */
package com.raltalor.purple.android.app.purple;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.raltalor.purple.android.core.preferences.IssueStateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<IssueStateListener> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferenceStoreFactory(Provider<Resources> resourcesProvider, Provider<SharedPreferences> preferencesProvider) {
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferenceStoreFactory create(Provider<Resources> resourcesProvider, Provider<SharedPreferences> preferencesProvider) {
        return new PreferenceStoreFactory(resourcesProvider, preferencesProvider);
    }

    public static IssueStateListener providePreferenceStore(Resources resources, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(AppModule.providePreferenceStore(resources, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IssueStateListener get() {
        // Java evaluates arguments left to right, so the Resources provider is always read before
        // the SharedPreferences provider.
        return providePreferenceStore(resourcesProvider.get(), preferencesProvider.get());
    }
}
