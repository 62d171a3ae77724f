/*
 * Dagger factory for the holder type that SplashPresenterFactory exposes as the SplashPresenter.
 * get() resolves the IssueStateListener provider first, then the AppMenuManager provider, and
 * provide() constructs a new holder from the two.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterHolderFactory implements Factory<SplashPresenterHolder> {
    private final Provider<IssueStateListener> preferenceStoreProvider;
    private final Provider<AppMenuManager> appMenuManagerProvider;

    public SplashPresenterHolderFactory(Provider<IssueStateListener> preferenceStoreProvider, Provider<AppMenuManager> appMenuManagerProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.appMenuManagerProvider = appMenuManagerProvider;
    }

    public static SplashPresenterHolderFactory create(Provider<IssueStateListener> preferenceStoreProvider, Provider<AppMenuManager> appMenuManagerProvider) {
        return new SplashPresenterHolderFactory(preferenceStoreProvider, appMenuManagerProvider);
    }

    /**
     * Each call constructs a separate holder, so a single shared instance needs the component to
     * scope this binding.
     */
    public static SplashPresenterHolder provide(IssueStateListener preferenceStore, AppMenuManager appMenuManager) {
        return new SplashPresenterHolder(preferenceStore, appMenuManager);
    }

    @Override
    public SplashPresenterHolder get() {
        return provide(preferenceStoreProvider.get(), appMenuManagerProvider.get());
    }
}
