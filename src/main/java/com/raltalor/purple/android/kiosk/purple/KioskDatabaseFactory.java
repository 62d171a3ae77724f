/*
 * Dagger factory for the kiosk's Room database, created from the Application under the file name
 * KioskDatabase.NAME.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import androidx.room.Room;

import com.raltalor.purple.android.catalog.db.KioskDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskDatabaseFactory implements Factory<KioskDatabase> {
    private final Provider<Application> applicationProvider;

    public KioskDatabaseFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static KioskDatabaseFactory create(Provider<Application> applicationProvider) {
        return new KioskDatabaseFactory(applicationProvider);
    }

    /**
     * Every call builds a new database object for the same file, so sharing one instance depends
     * on how the graph scopes this binding. A null build result throws NullPointerException.
     */
    public static KioskDatabase provide(Application application) {
        return Preconditions.checkNotNullFromProvides(Room.databaseBuilder(application, KioskDatabase.class, KioskDatabase.NAME).build());
    }

    @Override
    public KioskDatabase get() {
        return provide(applicationProvider.get());
    }
}
