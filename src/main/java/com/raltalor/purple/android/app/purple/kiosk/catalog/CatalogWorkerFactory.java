package com.raltalor.purple.android.app.purple.kiosk.catalog;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * WorkManager's factory of the kiosk catalog's workers, built on one child factory per worker class.
 * It creates no worker itself: null lets WorkManager's own creation apply.
 */
public class CatalogWorkerFactory extends WorkerFactory {

    public CatalogWorkerFactory(Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Returned for every workerClassName, known or unknown. WorkManager then falls back to its
        // own construction.
        return null;
    }
}
