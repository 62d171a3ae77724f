/*
 * Static setter that stores the given DeviceIdentification in the activity's deviceIdentifier
 * field as is, null included.
 */
package com.raltalor.purple.android.app.purple.kiosk;

import com.raltalor.purple.android.app.DeviceIdentification;

public final class PurpleKioskActivity_MembersInjector {
    public static void injectDeviceIdentifier(PurpleKioskActivity instance, DeviceIdentification deviceIdentifier) {
        instance.deviceIdentifier = deviceIdentifier;
    }
}
