/*
 * Exposes a PurpleAppSettings under the AppSettings type. The module method is invoked, but the
 * object returned is always the argument, after a null check.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.purple.settings.PurpleAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurpleSettingsFactory implements Factory<AppSettings> {
    private final Provider<PurpleAppSettings> settingsProvider;

    public PurpleSettingsFactory(Provider<PurpleAppSettings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static PurpleSettingsFactory create(Provider<PurpleAppSettings> settingsProvider) {
        return new PurpleSettingsFactory(settingsProvider);
    }

    public static AppSettings providePurpleSettings(PurpleAppSettings settings) {
        // The result is discarded, so any wrapping done by the module would not reach callers.
        AppModule.providePurpleSettings(settings);
        return Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppSettings get() {
        return providePurpleSettings(settingsProvider.get());
    }
}
