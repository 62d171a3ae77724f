package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import androidx.room.Room;

import com.raltalor.purple.android.catalog.db.KioskDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskDatabaseFactory {

    public static Factory<KioskDatabase> create(Provider<Application> application) {
        return () -> provide(application.get());
    }

    public static KioskDatabase provide(Application application) {
        return Preconditions.checkNotNullFromProvides(Room.databaseBuilder(application, KioskDatabase.class, KioskDatabase.NAME).build());
    }
}
