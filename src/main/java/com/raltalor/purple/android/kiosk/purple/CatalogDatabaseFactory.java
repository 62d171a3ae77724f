package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import androidx.room.Room;

import com.raltalor.purple.android.catalog.db.catalog.CatalogDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDatabaseFactory {

    public static Factory<CatalogDatabase> create(Provider<Application> application) {
        return () -> provide(application.get());
    }

    public static CatalogDatabase provide(Application application) {
        return Preconditions.checkNotNullFromProvides(Room.databaseBuilder(application, CatalogDatabase.class, CatalogDatabase.NAME).build());
    }
}
