/*
 * Writes the package-private deviceIdentifier field of an InAppBrowserActivity, replacing any
 * earlier value.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.DeviceIdentification;

public final class InAppBrowserActivity_MembersInjector {
    public static void injectDeviceIdentifier(InAppBrowserActivity instance, DeviceIdentification deviceIdentifier) {
        instance.deviceIdentifier = deviceIdentifier;
    }
}
