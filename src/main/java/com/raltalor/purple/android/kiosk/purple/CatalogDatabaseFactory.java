/*
 * Builds the catalog's Room database for the application, using the file name
 * CatalogDatabase.NAME.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import androidx.room.Room;

import com.raltalor.purple.android.catalog.db.catalog.CatalogDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDatabaseFactory implements Factory<CatalogDatabase> {
    private final Provider<Application> applicationProvider;

    public CatalogDatabaseFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static CatalogDatabaseFactory create(Provider<Application> applicationProvider) {
        return new CatalogDatabaseFactory(applicationProvider);
    }

    /**
     * Each call runs the Room builder again and returns a new database object for the same file.
     * Whether consumers share one instance depends on how often the graph calls this method.
     */
    public static CatalogDatabase provide(Application application) {
        return Preconditions.checkNotNullFromProvides(Room.databaseBuilder(application, CatalogDatabase.class, CatalogDatabase.NAME).build());
    }

    @Override
    public CatalogDatabase get() {
        return provide(applicationProvider.get());
    }
}
