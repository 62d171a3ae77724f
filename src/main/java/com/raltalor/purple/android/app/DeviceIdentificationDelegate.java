package com.raltalor.purple.android.app;

import io.reactivex.Single;

/**
 * Does the work of a {@link DeviceIdentification}.
 */
public interface DeviceIdentificationDelegate {

    /**
     * Takes the same two calls that DeviceIdentification declares.
     */
    void updateDeviceId(String newDeviceId);

    Single<Boolean> identify(String deviceId);
}
