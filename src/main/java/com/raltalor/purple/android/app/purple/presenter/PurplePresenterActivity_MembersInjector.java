/*
 * Fills the three dependency fields of a PurplePresenterActivity, one static method per field.
 * Each assigns directly, which relies on the fields being package-private in this package. A later
 * call replaces the earlier value, and no null check is made.
 */
package com.raltalor.purple.android.app.purple.presenter;

import com.raltalor.purple.android.app.DeviceIdentification;
import com.raltalor.purple.android.presentation.PresenterContext;
import com.raltalor.purple.android.presenter.PresenterManager;

public final class PurplePresenterActivity_MembersInjector {
    public static void injectPresenterContext(PurplePresenterActivity instance, PresenterContext presenterContext) {
        instance.presenterContext = presenterContext;
    }

    public static void injectPresenterManager(PurplePresenterActivity instance, PresenterManager presenterManager) {
        instance.presenterManager = presenterManager;
    }

    public static void injectDeviceIdentifier(PurplePresenterActivity instance, DeviceIdentification deviceIdentifier) {
        instance.deviceIdentifier = deviceIdentifier;
    }
}
