package com.raltalor.purple.android.app;

import io.reactivex.Single;

/**
 * Identifies the device through a delegate that can be set later.
 */
public interface DeviceIdentification {

    /**
     * The delegate gets the same two calls that are declared below.
     */
    void setDelegate(DeviceIdentificationDelegate delegate);

    void updateDeviceId(String newDeviceId);

    /**
     * Emits one Boolean or one error per subscription.
     */
    Single<Boolean> identify(String deviceId);
}
