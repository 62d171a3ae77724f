/*
 * Declares one class, whose only member is a constructor taking the kiosk component and the kiosk
 * sync manager.
 */
package com.raltalor.purple.android.catalog.db;

import com.raltalor.purple.android.core.sync.KioskSyncManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;

/**
 * The catalog's issues on the device.
 */
public class CatalogDataSource {

    public CatalogDataSource(KioskComponent2 kioskComponent, KioskSyncManager kioskSyncManager) {
    }
}
