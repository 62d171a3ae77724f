/*
 * Supplies an IssueDao by asking the KioskDatabase for it through issueDao(), instead of calling
 * IssueDao's own constructor.
 */
package com.raltalor.purple.android.kiosk.purple.storage;

import com.raltalor.purple.android.catalog.db.KioskDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueDaoFactory implements Factory<IssueDao> {
    private final Provider<KioskDatabase> kioskDatabaseProvider;

    public IssueDaoFactory(Provider<KioskDatabase> kioskDatabaseProvider) {
        this.kioskDatabaseProvider = kioskDatabaseProvider;
    }

    public static IssueDaoFactory create(Provider<KioskDatabase> kioskDatabaseProvider) {
        return new IssueDaoFactory(kioskDatabaseProvider);
    }

    /**
     * checkNotNullFromProvides turns a null from issueDao() into a NullPointerException.
     */
    public static IssueDao provide(KioskDatabase kioskDatabase) {
        return Preconditions.checkNotNullFromProvides(kioskDatabase.issueDao());
    }

    @Override
    public IssueDao get() {
        // The database provider is opened on every call, and no IssueDao is kept here.
        return provide(kioskDatabaseProvider.get());
    }
}
