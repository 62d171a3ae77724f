package com.raltalor.purple.android.kiosk.purple.storage;

import com.raltalor.purple.android.catalog.db.KioskDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueDaoFactory {

    public static Factory<IssueDao> create(Provider<KioskDatabase> kioskDatabase) {
        return () -> provide(kioskDatabase.get());
    }

    public static IssueDao provide(KioskDatabase kioskDatabase) {
        return Preconditions.checkNotNullFromProvides(kioskDatabase.issueDao());
    }
}
