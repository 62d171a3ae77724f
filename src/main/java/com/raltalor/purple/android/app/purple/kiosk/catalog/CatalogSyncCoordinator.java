package com.raltalor.purple.android.app.purple.kiosk.catalog;

import android.app.Application;

/**
 * Coordinates the synchronization of the catalog and its content.
 */
public class CatalogSyncCoordinator {

    /**
     * Built with the application and both synchronizers, one for the catalog and one for content.
     */
    public CatalogSyncCoordinator(Application application, CatalogSynchronizer catalogSynchronizer, ContentSynchronizer contentSynchronizer) {
    }
}
