package com.raltalor.purple.android.account;

import com.raltalor.purple.android.catalog.db.CatalogDataSource;

/**
 * The kiosk's issues, over the catalog data source.
 */
public class KioskAccountService {

    public KioskAccountService(CatalogDataSource catalogDataSource) {
    }
}
