/*
 * Supplies the catalog's Room database: the open helper creates the assets and categories tables
 * at VERSION under IDENTITY_HASH, and the invalidation tracker watches both tables. The DAO
 * getters build one DAO of each kind per database instance, on first use, and hand it out
 * afterwards. onOpen stores the opened database before initialising the tracker on it.
 * clearAllTables empties both tables in one transaction.
 */
package com.raltalor.purple.android.catalog.db.catalog;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.raltalor.purple.android.catalog.db.AbstractAssetDao;
import com.raltalor.purple.android.catalog.db.AbstractCategoryDao;
import com.raltalor.purple.android.catalog.db.AssetDao;
import com.raltalor.purple.android.catalog.db.CategoryDao;

/**
 * The catalog's Room database (tables assets and categories), written by hand in place of Room's
 * generated code. Room's builder instantiates CatalogDatabase_Impl.
 */
public class CatalogDatabase extends RoomDatabase {

    public static final String NAME = "catalog.db";

    private static final int VERSION = 1;

    /**
     * RoomOpenHelper keeps this hash in the database and checks it on open, so it must change
     * along with VERSION whenever either CREATE statement changes.
     */
    private static final String IDENTITY_HASH = "catalog-assets-categories-1";

    private AssetDao assetDao;

    private CategoryDao categoryDao;

    /**
     * Synchronized so that two threads calling at once for the first time cannot each build an
     * AssetDao; every later call returns the same instance.
     */
    public synchronized AbstractAssetDao assetDao() {
        if (assetDao == null) {
            assetDao = new AssetDao(this);
        }
        return assetDao;
    }

    public synchronized AbstractCategoryDao categoryDao() {
        if (categoryDao == null) {
            categoryDao = new CategoryDao(this);
        }
        return categoryDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // Each table is keyed by its text id; in assets, version and content_length are
                // the only other NOT NULL columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS assets (issue_id TEXT, preview_issue_id TEXT, promo_content_id TEXT, id TEXT NOT NULL, version INTEGER NOT NULL, url TEXT, content_length INTEGER NOT NULL, PRIMARY KEY(id))");
                db.execSQL("CREATE TABLE IF NOT EXISTS categories (id TEXT NOT NULL, name TEXT, thumbnail_url TEXT, parent_id TEXT, PRIMARY KEY(id))");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS assets");
                db.execSQL("DROP TABLE IF EXISTS categories");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH);
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(callback)
                        .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the CREATE TABLE names, or observers of a table are never told of
        // its changes.
        return new InvalidationTracker(this, "assets", "categories");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // If either DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back both, so one table is never left emptied while the other keeps its rows.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM assets");
            db.execSQL("DELETE FROM categories");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
