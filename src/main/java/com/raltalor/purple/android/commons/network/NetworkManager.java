/*
 * Gathers the application, app config and device-id manager that describe this device to the
 * server; its only query, the device id, comes straight from DeviceIdManager.
 */
package com.raltalor.purple.android.commons.network;

import android.app.Application;

import com.raltalor.purple.android.app.DeviceIdManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;

/**
 * What the app's requests tell the server about this device.
 */
public class NetworkManager {
    private final Application application;
    private final AppConfig appConfig;
    private final DeviceIdManager deviceIdManager;

    public NetworkManager(Application application, AppConfig appConfig, DeviceIdManager deviceIdManager) {
        this.application = application;
        this.appConfig = appConfig;
        this.deviceIdManager = deviceIdManager;
    }

    public String getDeviceId() {
        // Returns the value exactly as DeviceIdManager gives it, with no caching or formatting
        // here.
        return deviceIdManager.getDeviceId();
    }
}
