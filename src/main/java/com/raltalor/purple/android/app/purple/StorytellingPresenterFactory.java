/*
 * Supplies a StorytellingPresenter built by AppModule.provideStorytellingPresenter from a
 * ConfigurationManager and KioskPreferences. get() reads both providers each time, configuration
 * first, and passes them straight through. The factory keeps no presenter of its own, so any reuse
 * across calls is up to the module or the surrounding component. A null presenter from the module
 * is rejected with a NullPointerException carrying the standard message.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.kioskcore.KioskPreferences;
import com.raltalor.purple.android.presenter.storytelling.v2.StorytellingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorytellingPresenterFactory implements Factory<StorytellingPresenter> {
    /**
     * Despite its name, this provider supplies a ConfigurationManager, not an AppConfig.
     */
    private final Provider<ConfigurationManager> configProvider;
    private final Provider<KioskPreferences> kioskPreferencesProvider;

    public StorytellingPresenterFactory(Provider<ConfigurationManager> configProvider, Provider<KioskPreferences> kioskPreferencesProvider) {
        this.configProvider = configProvider;
        this.kioskPreferencesProvider = kioskPreferencesProvider;
    }

    public static StorytellingPresenterFactory create(Provider<ConfigurationManager> configProvider, Provider<KioskPreferences> kioskPreferencesProvider) {
        return new StorytellingPresenterFactory(configProvider, kioskPreferencesProvider);
    }

    public static StorytellingPresenter provideStorytellingPresenter(ConfigurationManager configurationManager, KioskPreferences kioskPreferences) {
        return Preconditions.checkNotNull(AppModule.provideStorytellingPresenter(configurationManager, kioskPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StorytellingPresenter get() {
        return provideStorytellingPresenter(configProvider.get(), kioskPreferencesProvider.get());
    }
}
