/*
 * Supplies SettingsViewModel instances through Dagger's Factory interface. The three providers are
 * stored at construction, either directly or through the static create method. Each get call asks
 * every provider for its current value and passes the values to newInstance, which builds the view
 * model. newInstance can also be used directly when the three dependencies are already at hand.
 */
package com.raltalor.purple.android.app.purple.settings;

import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
    private final Provider<KioskPreferences> kioskPreferencesProvider;
    private final Provider<ContentManager> contentManagerProvider;
    private final Provider<KioskLoader> kioskLoaderProvider;

    public SettingsViewModel_Factory(Provider<KioskPreferences> kioskPreferencesProvider, Provider<ContentManager> contentManagerProvider, Provider<KioskLoader> kioskLoaderProvider) {
        this.kioskPreferencesProvider = kioskPreferencesProvider;
        this.contentManagerProvider = contentManagerProvider;
        this.kioskLoaderProvider = kioskLoaderProvider;
    }

    public static SettingsViewModel_Factory create(Provider<KioskPreferences> kioskPreferencesProvider, Provider<ContentManager> contentManagerProvider, Provider<KioskLoader> kioskLoaderProvider) {
        return new SettingsViewModel_Factory(kioskPreferencesProvider, contentManagerProvider, kioskLoaderProvider);
    }

    public static SettingsViewModel newInstance(KioskPreferences kioskPreferences, ContentManager contentManager, KioskLoader kioskLoader) {
        return new SettingsViewModel(kioskPreferences, contentManager, kioskLoader);
    }

    @Override
    public SettingsViewModel get() {
        // The order must match the SettingsViewModel constructor: preferences, then content
        // manager, then kiosk loader. Each call builds a new view model.
        return newInstance(kioskPreferencesProvider.get(), contentManagerProvider.get(), kioskLoaderProvider.get());
    }
}
