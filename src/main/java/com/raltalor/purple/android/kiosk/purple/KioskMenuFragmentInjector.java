/*
 * Sets the two fields of a KioskMenuFragment, one static method each; each call overwrites the
 * field, and a null value is stored unchanged.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kioskcore.KioskPreferences;

public final class KioskMenuFragmentInjector {

    public static void injectKioskEnvironment(KioskMenuFragment instance, KioskComponent2 kioskEnvironment) {
        instance.kioskEnvironment = kioskEnvironment;
    }

    public static void injectKioskActions(KioskMenuFragment instance, KioskPreferences kioskActions) {
        instance.kioskActions = kioskActions;
    }
}
