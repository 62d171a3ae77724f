package com.raltalor.purple.android.app.purple.kiosk.catalog;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * The worker that synchronizes the kiosk catalog; the kiosk graph names only its class.
 */
public abstract class CatalogSynchronizationWorker extends ListenableWorker {

    /**
     * WorkManager's context and parameters must reach ListenableWorker, which needs both to run
     * the work.
     */
    public CatalogSynchronizationWorker(Context appContext, WorkerParameters workerParameters) {
        super(appContext, workerParameters);
    }
}
