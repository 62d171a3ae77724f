package com.raltalor.purple.android.app.purple.kiosk.catalog;

/**
 * Builds one kind of the kiosk catalog's workers.
 */
public interface ChildWorkerFactory {
}
