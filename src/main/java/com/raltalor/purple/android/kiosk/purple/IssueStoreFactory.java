/*
 * Supplies an IssueStore by taking a KioskContext from scopeProvider and passing it to
 * KioskModule.provideIssueStore. This happens once per get() call, with no caching here.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.IssueStore;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueStoreFactory implements Factory<IssueStore> {
    private final Provider<KioskContext> scopeProvider;

    public IssueStoreFactory(Provider<KioskContext> scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    public static IssueStoreFactory create(Provider<KioskContext> scopeProvider) {
        return new IssueStoreFactory(scopeProvider);
    }

    public static IssueStore provideIssueStore(KioskContext scope) {
        // Throws with this message if the module returns null, so callers of get() never receive
        // null.
        return Preconditions.checkNotNull(KioskModule.provideIssueStore(scope), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IssueStore get() {
        return provideIssueStore(this.scopeProvider.get());
    }
}
