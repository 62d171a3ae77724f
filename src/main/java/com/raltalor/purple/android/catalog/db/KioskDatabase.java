/*
 * Supplies the kiosk's Room database without tables: the open helper runs schema version 1 under
 * the identity hash "kiosk-1", creates and drops nothing, and only attaches the opened database
 * and its invalidation tracker. The invalidation tracker therefore watches no tables, and clearing
 * has nothing to delete.
 */
package com.raltalor.purple.android.catalog.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.raltalor.purple.android.kiosk.purple.storage.IssueDao;

/**
 * The kiosk's Room database, written by hand in place of Room's generated code (Room's builder
 * instantiates KioskDatabase_Impl). Its DAO reads no table yet, so it has none.
 */
public class KioskDatabase extends RoomDatabase {

    public static final String NAME = "kiosk.db";

    public IssueDao issueDao() {
        // Each call builds a new IssueDao bound to this database; nothing is cached, so two calls
        // give two separate objects.
        return new IssueDao(this);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper keeps the identity hash in the database and compares it on open, so it
        // must change whenever a schema is added.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // The database has to be stored before the tracker is initialised on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "kiosk-1");
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(callback)
                        .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this);
    }

    @Override
    public void clearAllTables() {
    }
}
