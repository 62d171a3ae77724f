/*
 * Sets a KioskShortcutView's controller field; a later call replaces the earlier value.
 */
package com.raltalor.purple.android.kiosk.purple;

public final class KioskShortcutViewInjector {

    public static void injectKioskController(KioskShortcutView instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }
}
