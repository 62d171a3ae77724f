/*
 * Binds the AppMenuManager interface to PurpleAppMenuManager. get() asks the provider for the
 * concrete manager, and provide hands back the same object typed as the interface.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.purple.menu.PurpleAppMenuManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMenuManagerFactory implements Factory<AppMenuManager> {
    private final Provider<PurpleAppMenuManager> menuManagerProvider;

    public AppMenuManagerFactory(Provider<PurpleAppMenuManager> menuManagerProvider) {
        this.menuManagerProvider = menuManagerProvider;
    }

    public static AppMenuManagerFactory create(Provider<PurpleAppMenuManager> menuManagerProvider) {
        return new AppMenuManagerFactory(menuManagerProvider);
    }

    public static AppMenuManager provide(PurpleAppMenuManager menuManager) {
        // A null from the provider throws NullPointerException here, before it can reach code that
        // asks for an AppMenuManager.
        return Preconditions.checkNotNull(menuManager, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppMenuManager get() {
        return provide(menuManagerProvider.get());
    }
}
