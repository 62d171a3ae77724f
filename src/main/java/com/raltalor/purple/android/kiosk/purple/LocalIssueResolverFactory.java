package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.sync.KioskSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalIssueResolverFactory {

    public static Factory<LocalIssueResolver> create(Provider<KioskSyncManager> kioskSyncManager, Provider<KioskComponent2> kioskComponent, Provider<AccessChecker> accessChecker) {
        return () -> new LocalIssueResolver(kioskSyncManager.get(), kioskComponent.get(), accessChecker.get());
    }
}
