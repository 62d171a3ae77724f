package com.raltalor.purple.android.catalog.db;

/**
 * The class Room's builder looks up for KioskDatabase (its name + "_Impl"); the work is done in
 * KioskDatabase.
 */
public final class KioskDatabase_Impl extends KioskDatabase {
}
