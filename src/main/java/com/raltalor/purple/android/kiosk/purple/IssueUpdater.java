/*
 * Receives the issue-update dependencies that IssueUpdaterFactory passes in: account service,
 * connectivity checker, kiosk API, download state source and catalog data source.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.catalog.db.CatalogDataSource;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kiosk.purple.api.KioskAPI;

/**
 * Updates the kiosk's issues.
 */
public class IssueUpdater {

    public IssueUpdater(KioskAccountService kioskAccountService, ConnectivityChecker connectivityChecker, KioskAPI kioskAPI, DownloadStateSource downloadStateSource, CatalogDataSource catalogDataSource) {
    }
}
