package com.raltalor.purple.android.catalog.db.catalog;

/**
 * The class Room's builder looks up for CatalogDatabase (its name + "_Impl"); the work is done in
 * CatalogDatabase.
 */
public final class CatalogDatabase_Impl extends CatalogDatabase {
}
