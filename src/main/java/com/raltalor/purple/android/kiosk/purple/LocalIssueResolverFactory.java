/*
 * Builds a LocalIssueResolver from three providers, for the sync manager, kiosk component and
 * access checker. It asks each one only when get runs and constructs a new resolver every time.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.sync.KioskSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalIssueResolverFactory implements Factory<LocalIssueResolver> {
    private final Provider<KioskSyncManager> kioskSyncManagerProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<AccessChecker> accessCheckerProvider;

    /**
     * Stores the providers without calling them.
     */
    public LocalIssueResolverFactory(Provider<KioskSyncManager> kioskSyncManagerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<AccessChecker> accessCheckerProvider) {
        this.kioskSyncManagerProvider = kioskSyncManagerProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.accessCheckerProvider = accessCheckerProvider;
    }

    /**
     * Static shortcut for the constructor.
     */
    public static LocalIssueResolverFactory create(Provider<KioskSyncManager> kioskSyncManagerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<AccessChecker> accessCheckerProvider) {
        return new LocalIssueResolverFactory(kioskSyncManagerProvider, kioskComponentProvider, accessCheckerProvider);
    }

    @Override
    public LocalIssueResolver get() {
        // Providers are called in that order; if the sync manager's provider throws, the other two
        // are never asked.
        return new LocalIssueResolver(kioskSyncManagerProvider.get(), kioskComponentProvider.get(), accessCheckerProvider.get());
    }
}
