/*
 * Builds SettingsStateViewModel instances through Dagger's Factory interface. The two providers
 * are stored at construction, directly or through the static create method. Each get call asks
 * both providers for a value and hands them to newInstance, which calls the view model's
 * constructor. newInstance can also be called on its own when both dependencies are already at
 * hand.
 */
package com.raltalor.purple.android.app.purple.settings;

import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsStateViewModel_Factory implements Factory<SettingsStateViewModel> {
    private final Provider<ContentManager> contentManagerProvider;
    private final Provider<KioskLoader> kioskLoaderProvider;

    public SettingsStateViewModel_Factory(Provider<ContentManager> contentManagerProvider, Provider<KioskLoader> kioskLoaderProvider) {
        this.contentManagerProvider = contentManagerProvider;
        this.kioskLoaderProvider = kioskLoaderProvider;
    }

    public static SettingsStateViewModel_Factory create(Provider<ContentManager> contentManagerProvider, Provider<KioskLoader> kioskLoaderProvider) {
        return new SettingsStateViewModel_Factory(contentManagerProvider, kioskLoaderProvider);
    }

    public static SettingsStateViewModel newInstance(ContentManager contentManager, KioskLoader kioskLoader) {
        return new SettingsStateViewModel(contentManager, kioskLoader);
    }

    @Override
    public SettingsStateViewModel get() {
        // A new view model comes out of every call, built from whatever the providers return at
        // that moment.
        return newInstance(contentManagerProvider.get(), kioskLoaderProvider.get());
    }
}
