package com.raltalor.purple.android.app;

import io.reactivex.Completable;

/**
 * Gives the id under which this device is known.
 */
public interface DeviceIdManager {

    /**
     * Completes when the manager is ready, or signals its failure through the Completable.
     */
    Completable init();

    String getDeviceId();
}
