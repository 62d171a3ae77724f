/*
 * Supplies an IssueStore as an empty anonymous subtype, so it behaves exactly as the IssueStore
 * type itself defines.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.IssueStore;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueStoreFactory implements Factory<IssueStore> {
    private final Provider<AppResourcesManager> appResourcesManagerProvider;

    public IssueStoreFactory(Provider<AppResourcesManager> appResourcesManagerProvider) {
        this.appResourcesManagerProvider = appResourcesManagerProvider;
    }

    public static IssueStoreFactory create(Provider<AppResourcesManager> appResourcesManagerProvider) {
        return new IssueStoreFactory(appResourcesManagerProvider);
    }

    public static IssueStore provide() {
        // A distinct instance comes back on every call, so two get() results are never the same
        // object.
        return new IssueStore() {
        };
    }

    @Override
    public IssueStore get() {
        return provide();
    }
}
