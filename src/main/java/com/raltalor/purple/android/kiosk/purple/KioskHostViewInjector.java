/*
 * Sets KioskHostView's kiosk controller and kiosk context, one static method per field; a second
 * call simply replaces the earlier value.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kioskcore.KioskContext;

public final class KioskHostViewInjector {

    public static void injectKioskController(KioskHostView instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }

    public static void injectKioskContext(KioskHostView instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }
}
