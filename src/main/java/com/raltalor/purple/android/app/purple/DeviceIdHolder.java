package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.DeviceIdentification;
import com.raltalor.purple.android.app.DeviceIdentificationDelegate;

/**
 * This class holds the registered {@link DeviceIdentificationDelegate} and forwards calls to it.
 *
 * If no {@link DeviceIdentificationDelegate} has been registered, the class returns 'false'
 * when identifying the device.
 */
public class DeviceIdHolder implements DeviceIdentification {
    /**
     * Null until setDelegate is called, and setting null again disables forwarding.
     */
    private DeviceIdentificationDelegate delegate;

    @Override
    public void setDelegate(DeviceIdentificationDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Without a delegate the new id is silently dropped.
     */
    @Override
    public void updateDeviceId(String newDeviceId) {
        if (delegate != null) {
            delegate.updateDeviceId(newDeviceId);
        }
    }

    /**
     * Falls back to an emission of false when no delegate is registered, so callers always get a
     * value.
     */
    @Override
    public io.reactivex.Single<Boolean> identify(String deviceId) {
        if (delegate != null) {
            return delegate.identify(deviceId);
        }

        return io.reactivex.Single.just(Boolean.FALSE);
    }
}
