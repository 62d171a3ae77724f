/*
 * Sets KioskActionView's package-private controller field directly, for the kiosk component's
 * injection.
 */
package com.raltalor.purple.android.kiosk.purple;

public final class KioskActionViewInjector {

    public static void injectKioskController(KioskActionView instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }
}
