/*
 * Lets Dagger build PageViewModel from three providers: the issue-state listener, the
 * configuration manager and the dynamic config manager. get() requests one value from each, in
 * constructor order, and passes them to newInstance(), which calls the PageViewModel constructor.
 * The static create() wraps providers in a new factory, and newInstance() is for callers that
 * already hold the three objects.
 */
package com.raltalor.purple.android.app.purple.page;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.config.DynamicConfigManager;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
    private final Provider<IssueStateListener> preferenceStoreProvider;
    private final Provider<ConfigurationManager> configurationManagerProvider;
    private final Provider<DynamicConfigManager> dynamicConfigManagerProvider;

    /**
     * Keeps the providers without calling them, so dependencies are resolved only when get() runs.
     */
    public PageViewModel_Factory(Provider<IssueStateListener> preferenceStoreProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<DynamicConfigManager> dynamicConfigManagerProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.dynamicConfigManagerProvider = dynamicConfigManagerProvider;
    }

    public static PageViewModel_Factory create(Provider<IssueStateListener> preferenceStoreProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<DynamicConfigManager> dynamicConfigManagerProvider) {
        return new PageViewModel_Factory(preferenceStoreProvider, configurationManagerProvider, dynamicConfigManagerProvider);
    }

    public static PageViewModel newInstance(IssueStateListener preferenceStore, ConfigurationManager configurationManager, DynamicConfigManager dynamicConfigManager) {
        return new PageViewModel(preferenceStore, configurationManager, dynamicConfigManager);
    }

    @Override
    public PageViewModel get() {
        // Each call makes a new PageViewModel. Reuse across configuration changes has to come from
        // whatever ViewModelProvider calls this, not from the factory.
        return newInstance(preferenceStoreProvider.get(), configurationManagerProvider.get(), dynamicConfigManagerProvider.get());
    }
}
