/*
 * Child worker factory for catalog synchronization, created from a CatalogSyncCoordinator by
 * CatalogSyncWorkerFactoryFactory.
 */
package com.raltalor.purple.android.app.purple.kiosk.catalog;

/**
 * Builds the catalog synchronization worker.
 */
public class CatalogSyncWorkerFactory implements ChildWorkerFactory {

    public CatalogSyncWorkerFactory(CatalogSyncCoordinator catalogSyncCoordinator) {
    }
}
